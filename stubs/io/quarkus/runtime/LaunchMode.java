// Stand-in for the host runtime: the mode the service runs in.
package io.quarkus.runtime;

public enum LaunchMode {
    NORMAL
}
