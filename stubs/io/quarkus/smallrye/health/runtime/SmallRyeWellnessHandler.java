// Stand-in for the host runtime: the route for wellness checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeWellnessHandler extends SmallRyeHealthHandlerBase {
}
