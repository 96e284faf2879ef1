/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey53. The
 * finalizeRouter task reads that key and wraps the handler in the single filter it installs, so
 * this task must run first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig = io.quarkus.runtime.generated.Config.HttpConfiguration;
        // The recorder receives the configuration through its constructor, so corsHandler needs no
        // arguments.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfig);
        context.putValue("proxykey53", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
