// Stand-in for the host runtime: the route for readiness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {
}
