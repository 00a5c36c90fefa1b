// Stand-in for the host runtime: whether a handler runs on the event loop or on a worker.
package io.quarkus.vertx.http.runtime;

public enum HandlerType {
    NORMAL,
    BLOCKING
}
