/*
 * Builds the Qute template engine context at startup and stores it in the StartupContext under
 * "proxykey73", where SyntheticBeansProcessor.initStatic reads it back and wraps it. deploy sets
 * the step name, then calls deploy_0 with the empty array from $quarkus$createArray.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuteProcessor$initialize56655975 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        QuteRecorder qute = new QuteRecorder();
        List sectionHelperFactories = new ArrayList<>();
        List valueResolverClasses = new ArrayList<>();
        Map templatePathToContentTypes = new HashMap<>();
        Set removeStandaloneLinesPredicate = new HashSet<>();
        // The standalone-lines set holds a single entry, the "templates/" prefix. Every other
        // collection given to createContext stays empty.
        removeStandaloneLinesPredicate.add("templates/");
        Map noAlgorithmsPredicate = new HashMap<>();
        startupContext.putValue("proxykey73", qute.createContext(sectionHelperFactories, valueResolverClasses, templatePathToContentTypes, removeStandaloneLinesPredicate, noAlgorithmsPredicate));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
