/*
 * Calls JacksonSupportRecorder.supplier with an empty Optional and stores the returned supplier
 * under "proxykey71" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        JacksonSupportRecorder jacksonSupportRecorder_1 = new JacksonSupportRecorder();
        // Optional.empty() here means no value is given for the supplier's only argument.
        Object supplier_1 = jacksonSupportRecorder_1.supplier(Optional.empty());
        startupContext.putValue("proxykey71",supplier_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
