/*
 * Registers shutdown listeners at startup. deploy_0 builds a ShutdownRecorder from the shared
 * ShutdownConfig, reads two listener objects stored under "proxykey62" and "proxykey131", and
 * passes them to setListeners in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        ShutdownConfig config = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(config);
        List listeners = new ArrayList<>(2);
        Object fst = startupContext.getValue("proxykey62");
        listeners.add(fst);
        Object snd = startupContext.getValue("proxykey131");
        listeners.add(snd);
        // Listeners keep the order in which they were read. The second argument is a fixed false.
        recorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
