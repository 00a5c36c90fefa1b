// Stand-in for the host runtime: the route for health groups.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandlerBase {
}
