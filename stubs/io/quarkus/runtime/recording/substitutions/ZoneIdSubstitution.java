// Stand-in for the host runtime: rebuilds a time zone from its id.
package io.quarkus.runtime.recording.substitutions;

import java.time.ZoneId;

public class ZoneIdSubstitution {

    public ZoneId deserialize(String recorded) {
        return ZoneId.of(recorded);
    }
}
