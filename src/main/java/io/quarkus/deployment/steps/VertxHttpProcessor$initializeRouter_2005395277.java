package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    /**
     * Twenty-five slots cover indices 0 through 24, which deploy_0 uses.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] locals = new Object[25];
        deploy_0(context, locals);
    }

    // proxykey62 is the main router, proxykey63 the framework router
    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        // initializeRouter is called twice with the same supplier, and each result gets its own
        // key; addRoute and the finalize step later read the routers back only through these keys.
        context.putValue("proxykey62", ((VertxHttpRecorder) locals[0]).initializeRouter((Supplier) context.getValue("proxykey36")));
        context.putValue("proxykey63", ((VertxHttpRecorder) locals[0]).initializeRouter((Supplier) context.getValue("proxykey36")));
        // Health paths carry no "/q/" prefix here, because the finalizeRouter step mounts this
        // framework router with that prefix.
        locals[1] = new BasicRoute();
        ((BasicRoute) locals[1]).setPath("/health");
        locals[2] = locals[1];
        locals[3] = new SmallRyeHealthHandler();
        locals[4] = locals[3];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey63"),
                (Function) locals[2],
                (Handler) locals[4],
                HandlerType.BLOCKING);
        // Liveness, readiness, group and wellness routes repeat the pattern above, each with a
        // fresh BasicRoute and handler instance and the same BLOCKING type.
        locals[5] = new BasicRoute();
        ((BasicRoute) locals[5]).setPath("/health/live");
        locals[6] = locals[5];
        locals[7] = new SmallRyeLivenessHandler();
        locals[8] = locals[7];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey63"),
                (Function) locals[6],
                (Handler) locals[8],
                HandlerType.BLOCKING);
        locals[9] = new BasicRoute();
        ((BasicRoute) locals[9]).setPath("/health/ready");
        locals[10] = locals[9];
        locals[11] = new SmallRyeReadinessHandler();
        locals[12] = locals[11];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey63"),
                (Function) locals[10],
                (Handler) locals[12],
                HandlerType.BLOCKING);
        locals[13] = new BasicRoute();
        ((BasicRoute) locals[13]).setPath("/health/group");
        locals[14] = locals[13];
        locals[15] = new SmallRyeHealthGroupHandler();
        locals[16] = locals[15];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey63"),
                (Function) locals[14],
                (Handler) locals[16],
                HandlerType.BLOCKING);
        locals[17] = new BasicRoute();
        ((BasicRoute) locals[17]).setPath("/health/well");
        locals[18] = locals[17];
        locals[19] = new SmallRyeWellnessHandler();
        locals[20] = locals[19];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey63"),
                (Function) locals[18],
                (Handler) locals[20],
                HandlerType.BLOCKING);
        locals[21] = new BasicRoute();
        ((BasicRoute) locals[21]).setPath("/");
        ((BasicRoute) locals[21]).setOrder(Integer.valueOf(10001));
        locals[22] = locals[21];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey62"),
                (Function) locals[22],
                (Handler) context.getValue("proxykey60"),
                HandlerType.NORMAL);
        locals[23] = new BasicRoute();
        ((BasicRoute) locals[23]).setPath("/*");
        ((BasicRoute) locals[23]).setOrder(Integer.valueOf(10001));
        locals[24] = locals[23];
        ((VertxHttpRecorder) locals[0]).addRoute((RuntimeValue) context.getValue("proxykey62"),
                (Function) locals[24],
                (Handler) context.getValue("proxykey60"),
                HandlerType.NORMAL);
    }
}
