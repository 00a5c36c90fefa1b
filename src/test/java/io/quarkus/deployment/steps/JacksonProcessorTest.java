/*
 * Deploys the Jackson startup step alone into a fresh StartupContext, then checks the settings of
 * the ObjectMapper that the step leaves under proxykey52.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JacksonProcessorTest {

    enum Mode { ON }

    record Item(Mode mode) {
    }

    @Test
    void mapperFollowsTheStepsSettings() throws Exception {
        StartupContext context = new StartupContext();
        new JacksonProcessor$pushConfigurationBean290634148().deploy(context);
        ObjectMapper mapper = (ObjectMapper) context.getValue("proxykey52");
        // Date 0 is the epoch, which is written as this text rather than as the number 0, so
        // timestamps are turned off.
        assertEquals("\"1970-01-01T00:00:00.000+00:00\"", mapper.writeValueAsString(new Date(0)));
        // The extra unknown field is skipped without an error, while the next assertion shows that
        // a lower-case "on" throws, so enums are matched case-sensitively.
        assertEquals(Mode.ON, mapper.readValue("{\"mode\":\"ON\",\"unknown\":1}", Item.class).mode());
        assertThrows(InvalidFormatException.class, () -> mapper.readValue("{\"mode\":\"on\"}", Item.class));
    }
}
