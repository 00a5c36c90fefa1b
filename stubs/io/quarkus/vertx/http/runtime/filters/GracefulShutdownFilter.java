// Stand-in for the host runtime: counts the requests in flight and, once shutdown has begun, answers 503.
package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class GracefulShutdownFilter implements Handler<HttpServerRequest> {

    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile boolean shuttingDown;
    private Handler<HttpServerRequest> next;
    private Duration timeout;

    public void setNext(Handler<HttpServerRequest> next, Duration timeout) {
        this.next = next;
        this.timeout = timeout;
    }

    @Override
    public void handle(HttpServerRequest request) {
        if (shuttingDown) {
            request.response().setStatusCode(503).end();
            return;
        }
        inFlight.incrementAndGet();
        request.response().endHandler(done -> inFlight.decrementAndGet());
        next.handle(request);
    }

    // Waits until no request is in flight or the timeout has passed, whichever comes first.
    public void shutdown() {
        shuttingDown = true;
        long deadline = System.nanoTime() + timeout.toNanos();
        while (inFlight.get() > 0 && System.nanoTime() < deadline) {
            LockSupport.parkNanos(10_000_000);
        }
    }
}
