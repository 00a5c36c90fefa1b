// Stand-in for the host runtime: makes the service's ObjectMapper from its settings.
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

import java.util.TimeZone;

public class JacksonRecorder {

    public ObjectMapper jacksonConfigSupport(JacksonBuildTimeConfig config) {
        // Builds the mapper directly with no modules; Quarkus instead hands these settings to its
        // mapper producer.
        ObjectMapper mapper = JsonMapper.builder()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, config.failOnUnknownProperties)
                .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, config.writeDatesAsTimestamps)
                .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS, config.acceptCaseInsensitiveEnums)
                .build();
        config.timezone.ifPresent(zone -> mapper.setTimeZone(TimeZone.getTimeZone(zone)));
        return mapper;
    }
}
