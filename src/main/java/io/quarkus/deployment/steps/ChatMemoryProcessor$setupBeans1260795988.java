/*
 * Loads the chat memory config mapping under "quarkus.langchain4j.chat-memory" and passes it to
 * ChatMemoryRecorder.messageWindow. It stores the returned supplier under "proxykey33" for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.runtime.ChatMemoryRecorder;
import io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ChatMemoryProcessor$setupBeans1260795988 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("ChatMemoryProcessor.setupBeans");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        ChatMemoryRecorder chatMemoryRecorder_1 = new ChatMemoryRecorder();
        // As with the TLS mapping, the SmallRyeConfig cast is needed to reach getConfigMapping,
        // and the prefix string must match the mapping's keys.
        ChatMemoryConfig chatMemoryConfig_1 = (ChatMemoryConfig)((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ChatMemoryConfig.class, "quarkus.langchain4j.chat-memory");
        Object supplier_1 = chatMemoryRecorder_1.messageWindow(chatMemoryConfig_1);
        startupContext.putValue("proxykey33",supplier_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
