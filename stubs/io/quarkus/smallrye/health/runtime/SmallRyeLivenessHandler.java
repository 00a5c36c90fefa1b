// Stand-in for the host runtime: the route for liveness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeLivenessHandler extends SmallRyeHealthHandlerBase {
}
