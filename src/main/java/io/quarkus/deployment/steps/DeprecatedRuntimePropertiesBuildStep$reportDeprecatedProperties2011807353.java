/*
 * Gathers a fixed set of property names and passes them to reportDeprecatedProperties in one call.
 * Because the LinkedHashSet keeps insertion order and drops repeats, the recorder sees each name
 * once, in the order of the add calls. Nothing is stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        DeprecatedRuntimePropertiesRecorder deprecatedRuntimePropertiesRecorder_1 = new DeprecatedRuntimePropertiesRecorder();
        // Each add contributes one name, and adding a name that is already present leaves the set
        // unchanged.
        LinkedHashSet linkedHashSet_1 = new LinkedHashSet();
        linkedHashSet_1.add("quarkus.log.handler.console.color");
        linkedHashSet_1.add("quarkus.http.ssl.certificate.key-store-key-alias");
        linkedHashSet_1.add("quarkus.rest-client..multipart.max-chunk-size");
        linkedHashSet_1.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        linkedHashSet_1.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        linkedHashSet_1.add("quarkus.management.ssl.certificate.key-store-key-password");
        linkedHashSet_1.add("quarkus.rest-client.multipart.max-chunk-size");
        linkedHashSet_1.add("quarkus.log.console.color");
        linkedHashSet_1.add("quarkus.http.ssl.certificate.key-store-key-password");
        linkedHashSet_1.add("quarkus.http.auth.form.redirect-after-login");
        linkedHashSet_1.add("quarkus.management.ssl.certificate.key-store-key-alias");
        // Runs only after every add, so the recorder receives the complete set at once.
        deprecatedRuntimePropertiesRecorder_1.reportDeprecatedProperties(linkedHashSet_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
