// Stand-in for the host runtime: answers a health route UP, since the service declares no health checks.
package io.quarkus.smallrye.health.runtime;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public abstract class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext context) {
        context.response().putHeader("Content-Type", "application/json").end("{\"status\":\"UP\",\"checks\":[]}");
    }
}
