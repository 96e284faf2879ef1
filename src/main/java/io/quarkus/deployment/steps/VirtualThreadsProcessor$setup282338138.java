/*
 * Sets up virtual threads from the virtual threads configuration, the shutdown context and the
 * NORMAL launch mode, then stores the recorder's current supplier under proxykey25. The supplier
 * is requested only after setupVirtualThreads returns, on the same recorder instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;

public class VirtualThreadsProcessor$setup282338138 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder();
        io.quarkus.virtual.threads.VirtualThreadsConfig virtualThreadsConfig = io.quarkus.runtime.generated.Config.VirtualThreadsConfig_2;
        // As in the other tasks, the shutdown context is read under its class-name key and cast
        // only when it is passed on.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads(virtualThreadsConfig, (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode);
        context.putValue("proxykey25", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
