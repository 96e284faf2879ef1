/*
 * Creates the declarative AI service for the interface through
 * AiServicesRecorder.createDeclarativeAiService and stores the result in the StartupContext under
 * "proxykey79". Later tasks can fetch it by that key. The create info names supplier classes for
 * chat memory, retrieval augmentor, audit service and moderation model. It leaves several settings
 * null and sets two to "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.runtime.AiServicesRecorder;
import io.quarkiverse.langchain4j.runtime.aiservice.DeclarativeAiServiceCreateInfo;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class AiServicesProcessor$handleDeclarativeServices1918630977 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("AiServicesProcessor.handleDeclarativeServices");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        AiServicesRecorder aiServicesRecorder_1 = new AiServicesRecorder();
        ArrayList arrayList_1 = new ArrayList();
        // The constructor arguments are positional: null slots leave those settings unset, the
        // empty ArrayList fills the list slot, and both trailing booleans are false. Swapping any
        // two strings would silently attach the wrong supplier.
        startupContext.putValue("proxykey79",aiServicesRecorder_1.createDeclarativeAiService(new DeclarativeAiServiceCreateInfo("org.tordetec.exception.ExceptionAssistant", (String)null, arrayList_1, "io.quarkiverse.langchain4j.RegisterAiService$BeanChatMemoryProviderSupplier", (String)null, "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsRetrievalAugmentorSupplier", "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsAuditServiceSupplier", "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsModerationModelSupplier", (String)null, "<default>", "<default>", false, false)));

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
