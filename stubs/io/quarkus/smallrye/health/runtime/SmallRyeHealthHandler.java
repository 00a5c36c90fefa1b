// Stand-in for the host runtime: the route for all health checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {
}
