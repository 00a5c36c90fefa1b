// Stand-in for the host runtime: the values that startup steps hand on to each other.
package io.quarkus.runtime;

import java.util.HashMap;
import java.util.Map;

public class StartupContext {

    private final Map<String, Object> values = new HashMap<>();

    public void setCurrentBuildStepName(String name) {
        // the stand-in keeps no record of which step runs
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }
}
