/*
 * Builds a Jackson build-time configuration at startup, fills it with fixed values and passes it
 * to a JacksonRecorder, whose result is stored in the startup context for later tasks. deploy
 * records the step name and then delegates to deploy_0, which keeps its intermediate values in a
 * five-slot array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.recording.substitutions.ZoneIdSubstitution;

import java.util.Optional;

public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        // Five slots are enough because deploy_0 writes only indices 0 through 4.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] mainMethodLocals) {
        mainMethodLocals[3] = new JacksonBuildTimeConfig();
        // The zone is rebuilt from its text form through the substitution's deserialize. Wrapping
        // it with ofNullable gives an empty Optional if deserialize returns null.
        mainMethodLocals[1] = new ZoneIdSubstitution().deserialize("UTC");
        mainMethodLocals[2] = Optional.ofNullable(mainMethodLocals[1]);
        JacksonBuildTimeConfig config = (JacksonBuildTimeConfig) mainMethodLocals[3];
        // All three boolean flags are set to false before the config is handed on.
        config.failOnUnknownProperties = false;
        config.writeDatesAsTimestamps = false;
        config.acceptCaseInsensitiveEnums = false;
        config.timezone = (Optional) mainMethodLocals[2];
        mainMethodLocals[4] = config;
        // Every config field is set by this point, so jacksonConfigSupport receives the fully
        // populated object from slot 4.
        mainMethodLocals[0] = new JacksonRecorder();
        // Exposes the recorded config support to later startup steps under its proxy key
        context.putValue("proxykey52", ((JacksonRecorder) mainMethodLocals[0]).jacksonConfigSupport((JacksonBuildTimeConfig) mainMethodLocals[4]));
    }

}
