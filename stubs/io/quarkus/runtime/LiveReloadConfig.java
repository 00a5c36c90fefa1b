// Stand-in for the host runtime: live reload settings, of which the service uses none.
package io.quarkus.runtime;

public class LiveReloadConfig {
}
