/*
 * Creates the main executor at startup and stores it under "proxykey35", where the context
 * propagation step and the runtime synthetic-bean step read it. deploy_0 builds an
 * ExecutorRecorder from the shared ThreadPoolConfig. It calls setupRunTime with the shutdown
 * context, the NORMAL launch mode, and a thread factory and context handler read from "proxykey9"
 * and "proxykey6".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        ThreadPoolConfig poolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(poolConfig);
        // LaunchMode.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant.
        startupContext.putValue("proxykey35", recorder.setupRunTime((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) startupContext.getValue("proxykey9"), (ContextHandler) startupContext.getValue("proxykey6")));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
