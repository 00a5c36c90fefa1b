// Stand-in for the host runtime: the configuration objects that the steps read.
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class Config {

    /**
     * Built once from stub defaults, not from Quarkus configuration sources.
     */
    public static LiveReloadConfig LiveReloadConfig_2 = new LiveReloadConfig();
    public static HttpConfiguration HttpConfiguration_2 = new HttpConfiguration();
    public static ShutdownConfig ShutdownConfig = new ShutdownConfig();
    public static HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
}
