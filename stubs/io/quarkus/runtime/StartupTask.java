// Stand-in for the host runtime: a startup step that the launcher deploys.
package io.quarkus.runtime;

public interface StartupTask {

    void deploy(StartupContext context);
}
