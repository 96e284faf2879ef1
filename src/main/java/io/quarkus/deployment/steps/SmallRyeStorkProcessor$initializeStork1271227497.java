/*
 * Initializes Stork through its recorder at startup. deploy_0 reads the StorkConfiguration mapping
 * under the "quarkus.stork" prefix from the current MicroProfile config. It passes that mapping to
 * the recorder together with the shutdown context and the RuntimeValue stored under "proxykey85".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1271227497 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        SmallRyeStorkRecorder recorder = new SmallRyeStorkRecorder();
        // The cast throws ClassCastException if the active Config is not a SmallRyeConfig.
        StorkConfiguration storkConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(StorkConfiguration.class, "quarkus.stork");
        recorder.initialize((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (RuntimeValue) startupContext.getValue("proxykey85"), storkConfiguration);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
