/*
 * Reads the OpenAi configuration mapping under the quarkus.langchain4j.openai prefix and asks the
 * recorder for a chat model and a streaming chat model. These are stored under proxykey81 and
 * proxykey83 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OpenAiProcessor$generateBeans801072037 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenAiProcessor.generateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkiverse.langchain4j.openai.runtime.OpenAiRecorder recorder = new io.quarkiverse.langchain4j.openai.runtime.OpenAiRecorder();
        // The Config from ConfigProvider is cast to SmallRyeConfig to reach getConfigMapping,
        // which binds the properties under the prefix to LangChain4jOpenAiConfig.
        java.lang.Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkiverse.langchain4j.openai.runtime.config.LangChain4jOpenAiConfig.class, "quarkus.langchain4j.openai");
        java.lang.Object langChain4jOpenAiConfig = (java.lang.Object) runtimeConfig;
        // Both models are built from the same config object and the same name, "<default>".
        context.putValue("proxykey81", recorder.chatModel((io.quarkiverse.langchain4j.openai.runtime.config.LangChain4jOpenAiConfig) langChain4jOpenAiConfig, "<default>"));
        context.putValue("proxykey83", recorder.streamingChatModel((io.quarkiverse.langchain4j.openai.runtime.config.LangChain4jOpenAiConfig) langChain4jOpenAiConfig, "<default>"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
