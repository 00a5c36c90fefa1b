// Stand-in for the host runtime: puts the host's values, deploys the four startup steps in order and stops them.
package io.quarkus.runner;

import io.quarkus.deployment.steps.JacksonProcessor$pushConfigurationBean290634148;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.CorsHandler;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

public class Main {

    public final StartupContext context = new StartupContext();
    private final List<Runnable> shutdownTasks = new ArrayList<>();
    private final Vertx vertx = Vertx.vertx();

    record Reply(String path, Date time) {
    }

    public static void main(String[] args) {
        Main main = start();
        Runtime.getRuntime().addShutdownHook(new Thread(main::stop));
    }

    public static Main start() {
        Main main = new Main();
        StartupContext context = main.context;
        context.putValue(ShutdownContext.class.getName(), (ShutdownContext) main.shutdownTasks::add);
        context.putValue("proxykey36", (Supplier<Vertx>) () -> main.vertx);
        context.putValue("proxykey15", CorsHandler.create());
        // The application's handler writes with the ObjectMapper that the Jackson step puts.
        context.putValue("proxykey60", (Handler<RoutingContext>) request -> request.response()
                .putHeader("Content-Type", "application/json")
                .end(((ObjectMapper) context.getValue("proxykey52"))
                        .valueToTree(new Reply(request.normalizedPath(), new Date())).toString()));
        try {
            for (StartupTask step : List.of(new JacksonProcessor$pushConfigurationBean290634148(),
                    new VertxHttpProcessor$initializeRouter_2005395277(), new VertxHttpProcessor$finalizeRouter_617594651(),
                    new VertxHttpProcessor$openSocket_2064782366())) {
                step.deploy(context);
            }
        } catch (RuntimeException e) {
            main.stop();
            throw e;
        }
        return main;
    }

    // Runs the shutdown tasks, then closes Vert.x, each waited for.
    public void stop() {
        // Tasks run in the order they were added, and one that throws stops the rest and the
        // Vert.x close; Quarkus runs them in reverse, logging failures.
        shutdownTasks.forEach(Runnable::run);
        vertx.close().toCompletionStage().toCompletableFuture().join();
    }
}
