/*
 * Creates the message bundle context from two empty maps, one for expression matches and one for
 * bundle template variants, and stores it in the startup context under proxykey87 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkus.qute.runtime.MessageBundleRecorder recorder = new io.quarkus.qute.runtime.MessageBundleRecorder();
        java.util.Map expressionMatches = new java.util.HashMap();
        java.util.Map bundleTemplateVariants = new java.util.HashMap();
        // Both maps are empty, so the context starts with no matches or variants.
        context.putValue("proxykey87", recorder.createContext(expressionMatches, bundleTemplateVariants));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
