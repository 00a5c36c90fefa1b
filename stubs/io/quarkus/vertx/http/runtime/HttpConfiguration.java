// Stand-in for the host runtime: where the server listens (http.host, http.port).
package io.quarkus.vertx.http.runtime;

public class HttpConfiguration {

    public String host = System.getProperty("http.host", "0.0.0.0");
    public int port = Integer.getInteger("http.port", 8080);
}
