// Stand-in for the host runtime: takes the tasks that the launcher runs when it stops.
package io.quarkus.runtime;

public interface ShutdownContext {

    void addShutdownTask(Runnable task);
}
