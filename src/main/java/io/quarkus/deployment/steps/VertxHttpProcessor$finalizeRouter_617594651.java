/*
 * Finishes HTTP routing at startup in a single call chain on one recorder. It first publishes a
 * graceful-shutdown handler under proxykey65, then mounts the router stored under proxykey63 onto
 * the one under proxykey62 with the "/q/" prefix. It wraps the handler from proxykey15 in a
 * one-element filter list and hands that list, config objects and further context values to
 * finalizeRouter. The step reads proxykey62 and proxykey63, so the step that stores them must run
 * before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters$SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    /**
     * Records the step name on the context, then allocates nine slots because deploy_0 uses
     * indices 0 through 8.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] locals = new Object[9];
        deploy_0(context, locals);
    }

    // "proxykeyNN" values are produced and consumed by other startup steps via the context
    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        // This value is read back as the GracefulShutdownFilter argument of finalizeRouter below,
        // so the put has to come before that call.
        context.putValue("proxykey65", ((VertxHttpRecorder) locals[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) locals[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey62"), (RuntimeValue) context.getValue("proxykey63"), "/q/");
        // Capacity 1 matches the single filter added to this list.
        locals[3] = new ArrayList(1);
        locals[1] = new Filters$SimpleFilter();
        ((Filters$SimpleFilter) locals[1]).setHandler((Handler) context.getValue("proxykey15"));
        ((Filters$SimpleFilter) locals[1]).setPriority(Integer.valueOf(300));
        // Slots 2 and 4 alias slots 1 and 3, so the filter and list passed on are the same objects
        // built here.
        locals[2] = locals[1];
        ((Collection) locals[3]).add(locals[2]);
        locals[4] = locals[3];
        // Config objects come from static fields of the Config class rather than from the context.
        locals[5] = Config.LiveReloadConfig_2;
        // An empty Optional fills the sixth argument of finalizeRouter.
        locals[6] = Optional.empty();
        locals[7] = Config.HttpConfiguration_2;
        locals[8] = Config.ShutdownConfig;
        ((VertxHttpRecorder) locals[0]).finalizeRouter((BeanContainer) context.getValue("proxykey51"), (Consumer) context.getValue("proxykey57"), (List) locals[4],
                (Supplier) context.getValue("proxykey36"),
                (LiveReloadConfig) locals[5],
                (Optional) locals[6],
                (RuntimeValue) context.getValue("proxykey62"), "/", LaunchMode.NORMAL, Boolean.valueOf(false), null,
                (HttpConfiguration) locals[7],
                (GracefulShutdownFilter) context.getValue("proxykey65"),
                (ShutdownConfig) locals[8],
                (Executor) context.getValue("proxykey29"));
    }
}
