// Stand-in for the host runtime: rebuilds a time zone from its id.
package io.quarkus.runtime.recording.substitutions;

import io.quarkus.runtime.ObjectSubstitution;

import java.time.ZoneId;

public class ZoneIdSubstitution implements ObjectSubstitution<String, ZoneId> {

    @Override
    public ZoneId deserialize(String recorded) {
        return ZoneId.of(recorded);
    }
}
