/*
 * Starts the HTTP server with a single startServer call. It passes the supplier under proxykey36,
 * which is the same one the router steps use, and the ShutdownContext stored under its class name.
 * It also passes the static build-time and runtime HTTP configs, an empty list, the supplier under
 * proxykey17, LaunchMode.NORMAL and three fixed boolean flags.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    /**
     * Five slots cover the indices 0 through 4 that deploy_0 fills.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] locals = new Object[5];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpBuildTimeConfig;
        locals[2] = Config.HttpConfiguration_2;
        // An empty, unsized ArrayList is passed as the List argument of startServer.
        locals[3] = new ArrayList();
        locals[4] = locals[3];
        // The recorder is created after the arguments are gathered. Nothing is called on it until
        // startServer, so this order does not change the result.
        locals[0] = new VertxHttpRecorder();
        ((VertxHttpRecorder) locals[0]).startServer((Supplier) context.getValue("proxykey36"),
                (ShutdownContext) context.getValue(ShutdownContext.class.getName()),
                (HttpBuildTimeConfig) locals[1],
                (HttpConfiguration) locals[2],
                LaunchMode.NORMAL,
                Boolean.valueOf(false),
                Boolean.valueOf(true),
                (Supplier) context.getValue("proxykey17"),
                (List) locals[4],
                Boolean.valueOf(false));
    }
}
