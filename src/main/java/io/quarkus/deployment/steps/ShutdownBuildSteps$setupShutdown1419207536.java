package io.quarkus.deployment.steps;

public class ShutdownBuildSteps$setupShutdown1419207536 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // Application.stop runs the shutdown listeners before the shutdown tasks; the project
        // registers none, but the list must be set.
        (new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig))
                .setListeners(new java.util.ArrayList());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
