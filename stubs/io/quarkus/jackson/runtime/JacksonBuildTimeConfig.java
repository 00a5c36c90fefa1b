// Stand-in for the host runtime: the settings of the service's ObjectMapper.
package io.quarkus.jackson.runtime;

import java.time.ZoneId;
import java.util.Optional;

public class JacksonBuildTimeConfig {

    public boolean failOnUnknownProperties;
    public boolean writeDatesAsTimestamps;
    public boolean acceptCaseInsensitiveEnums;
    public Optional<ZoneId> timezone;
}
