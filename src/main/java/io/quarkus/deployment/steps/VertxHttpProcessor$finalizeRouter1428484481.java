/*
 * Completes the HTTP router once the Vert.x instance, router, CORS handler and other values are in
 * the shared startup context. A VertxHttpRecorder is built from the build-time and runtime HTTP
 * and management configuration, and a graceful shutdown handler is created. The CORS handler from
 * proxykey53 is wrapped in a one-element filter list. All of these go to finalizeRouter, together
 * with the router under proxykey59 and the Mutiny router under proxykey60. The only value this
 * task publishes is the shutdown handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.vertx.core.Handler;

import java.util.Optional;

public class VertxHttpProcessor$finalizeRouter1428484481 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        // The runtime configs are wrapped in RuntimeValue because the recorder constructor takes
        // them in that form, unlike the two build-time configs.
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue(managementConfig);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue);
        // Stored under proxykey131 so that other tasks can share it; further down it is read back
        // from the context and passed to finalizeRouter, where the cast requires it to be a
        // GracefulShutdownFilter.
        context.putValue("proxykey131", recorder.createGracefulShutdownHandler());
        java.util.ArrayList filters = new java.util.ArrayList(1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) context.getValue("proxykey53"));
        corsFilter.setPriority(300);
        // The filter list holds exactly this one entry, which matches its initial capacity of 1.
        filters.add(corsFilter);
        java.util.ArrayList list = new java.util.ArrayList();
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        Optional optional = Optional.empty();
        java.util.function.BooleanSupplier[] suppliers = new java.util.function.BooleanSupplier[0];
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey114");
        Object vertx = context.getValue("proxykey46");
        Object router = context.getValue("proxykey59");
        Object mutinyRouter = context.getValue("proxykey60");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object handler = context.getValue("proxykey57");
        Object gracefulShutdownFilter = context.getValue("proxykey131");
        Object executor = context.getValue("proxykey35");
        // Two arguments are null, and the list, the Optional and the suppliers array are empty;
        // "/" and "/q/" are passed positionally. Each context value is cast here, so a value of
        // the wrong type fails with ClassCastException at this call.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, null, filters, list, (java.util.function.Supplier) vertx, liveReloadConfig, optional, (io.quarkus.runtime.RuntimeValue) router, (io.quarkus.runtime.RuntimeValue) mutinyRouter, null, null, "/", "/q/", launchMode, suppliers, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
