// Stand-in for the host runtime: builds the routers on Vert.x Web and serves them with a Vert.x HttpServer.
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filters$SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpRecorder {

    // Set by finalizeRouter, served by startServer; each step makes its own recorder.
    private static GracefulShutdownFilter rootHandler;

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler,
            HandlerType type) {
        Route made = route.apply(router.getValue());
        if (type == HandlerType.BLOCKING) {
            made.blockingHandler(handler);
        } else {
            made.handler(handler);
        }
    }

    public void mountFrameworkRouter(RuntimeValue<Router> main, RuntimeValue<Router> framework, String prefix) {
        main.getValue().route(prefix + "*").subRouter(framework.getValue());
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    /**
     * This stub uses only filters, httpRouter, the shutdown filter and shutdownConfig, and ignores
     * the other arguments. Quarkus also acts on those others, such as adding bodyHandler when
     * requireBodyHandler is true.
     */
    public void finalizeRouter(BeanContainer container, Consumer<Route> defaultRoute, List<Filters$SimpleFilter> filters,
            Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig, Optional<RuntimeValue<Router>> mainRouter,
            RuntimeValue<Router> httpRouter, String rootPath, LaunchMode launchMode, boolean requireBodyHandler,
            Handler<RoutingContext> bodyHandler, HttpConfiguration httpConfiguration,
            GracefulShutdownFilter gracefulShutdownFilter, ShutdownConfig shutdownConfig, Executor executor) {
        Router router = httpRouter.getValue();
        // Routes made without an order count up from 0, so a negative order runs ahead of them all.
        for (Filters$SimpleFilter filter : filters) {
            router.route().order(-filter.getPriority()).handler(filter.getHandler());
        }
        gracefulShutdownFilter.setNext(router, shutdownConfig.timeout);
        rootHandler = gracefulShutdownFilter;
    }

    /**
     * This stub uses only vertx, shutdown and httpConfiguration to open one plain HTTP listener.
     * Quarkus also reads the I/O thread count and the other flags.
     */
    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, HttpBuildTimeConfig buildTimeConfig,
            HttpConfiguration httpConfiguration, LaunchMode launchMode, boolean startVirtual, boolean startSocket,
            Supplier<Integer> ioThreads, List<String> websocketSubProtocols, boolean auxiliaryApplication) {
        GracefulShutdownFilter served = rootHandler;
        HttpServer server = vertx.get().createHttpServer().requestHandler(served);
        server.listen(httpConfiguration.port, httpConfiguration.host).toCompletionStage().toCompletableFuture().join();
        shutdown.addShutdownTask(() -> {
            served.shutdown();
            server.close().toCompletionStage().toCompletableFuture().join();
        });
    }
}
