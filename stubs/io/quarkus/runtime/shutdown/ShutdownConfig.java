// Stand-in for the host runtime: how long a stop waits for requests in flight (shutdown.timeout, ISO-8601).
package io.quarkus.runtime.shutdown;

import java.time.Duration;

public class ShutdownConfig {

    public Duration timeout = Duration.parse(System.getProperty("shutdown.timeout", "PT0S"));
}
