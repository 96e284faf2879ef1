/*
 * Computes the event loop thread value from the quarkus.vertx configuration mapping and stores it
 * under proxykey37. The openSocket task reads that key back as a Supplier when it starts the
 * server, so this task has to run first.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The config is looked up directly here; if the global config is not a SmallRyeConfig, the
        // cast throws before proxykey37 is set.
        context.putValue("proxykey37", recorder.calculateEventLoopThreads(((io.smallrye.config.SmallRyeConfig) (org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
