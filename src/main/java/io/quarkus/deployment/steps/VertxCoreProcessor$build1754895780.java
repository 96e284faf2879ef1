/*
 * Builds the core Vert.x setup at startup from the quarkus.vertx configuration mapping and the
 * thread pool settings. It then puts three results into the shared startup context: the
 * configureVertx result under proxykey46 and two suppliers under proxykey47 and proxykey48. deploy
 * records the step name and then runs deploy_0 with an empty argument array. Other tasks read
 * proxykey46 back as a Supplier, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;

public class VertxCoreProcessor$build1754895780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The cast assumes the global MicroProfile config is a SmallRyeConfig; if it is not, a
        // ClassCastException is thrown before anything is stored.
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig) (org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        java.util.ArrayList list = new java.util.ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // proxykey35 must already be in the context from an earlier task, and is passed on as the
        // ExecutorService.
        Object executor = context.getValue("proxykey35");
        context.putValue("proxykey46", recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfig, threadPoolConfig, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.List) list, (java.util.concurrent.ExecutorService) executor));
        // The same recorder instance serves all three calls, and both suppliers are requested only
        // after configureVertx has returned.
        context.putValue("proxykey47", recorder.mainSupplier());
        context.putValue("proxykey48", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
