/*
 * Creates the execution context handler with its flag set to true and stores it in the shared
 * startup context under proxykey6; a fresh recorder is used for that single call, and deploy sets
 * the step name before delegating to deploy_0.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey6", recorder.executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
