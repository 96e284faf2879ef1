/*
 * Sets up context propagation on the executor stored under "proxykey35" by
 * ThreadPoolSetup.createExecutor, so this step depends on that one having run first. deploy_0
 * configures the runtime with that executor and the shutdown context. It then stores a managed
 * executor under "proxykey55", which SyntheticBeansProcessor.initRuntime reads back and wraps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        recorder.configureRuntime((ExecutorService) startupContext.getValue("proxykey35"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        startupContext.putValue("proxykey55", recorder.initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey35")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
