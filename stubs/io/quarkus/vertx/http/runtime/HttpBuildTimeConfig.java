// Stand-in for the host runtime: build-time HTTP settings, of which the service uses none.
package io.quarkus.vertx.http.runtime;

public class HttpBuildTimeConfig {
}
