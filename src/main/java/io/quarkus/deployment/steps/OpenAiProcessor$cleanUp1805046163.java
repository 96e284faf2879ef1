/*
 * Passes the ShutdownContext from the startup context to the OpenAi recorder's cleanUp method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OpenAiProcessor$cleanUp1805046163 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenAiProcessor.cleanUp");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkiverse.langchain4j.openai.runtime.OpenAiRecorder recorder = new io.quarkiverse.langchain4j.openai.runtime.OpenAiRecorder();
        // Unlike the numbered proxy keys used by other steps, this value is stored under the fully
        // qualified ShutdownContext class name.
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.cleanUp((io.quarkus.runtime.ShutdownContext) shutdownContext);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
