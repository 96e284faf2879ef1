/*
 * Passes the ShutdownContext stored in the StartupContext to LangChain4jRecorder.cleanUp; nothing
 * else is read or stored.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.runtime.LangChain4jRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BeansProcessor$cleanUp183010857 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("BeansProcessor.cleanUp");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        LangChain4jRecorder langChain4jRecorder_1 = new LangChain4jRecorder();
        // The key here is the fully qualified ShutdownContext class name, not a numbered proxy
        // key.
        langChain4jRecorder_1.cleanUp((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
