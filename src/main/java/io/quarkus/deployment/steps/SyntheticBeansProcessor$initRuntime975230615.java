/*
 * Wraps stored startup values as functions and registers them, keyed by bean identifier, as
 * suppliers for runtime-initialized synthetic beans. deploy_0 first reads eleven values, wraps
 * each with createFunction, and stores the results under proxykey97 to proxykey107. It then maps
 * fourteen identifiers to context values: all eleven wrappers plus three entries it does not wrap.
 * The map goes to initRuntimeSupplierBeans. Two inputs come from steps shown here: the executor
 * under "proxykey35" from ThreadPoolSetup and the managed executor under "proxykey55" from the
 * context propagation step, so both of those steps run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        ArcRecorder recorder = new ArcRecorder();
        // The raw command-line arguments are read under a descriptive key rather than a proxykey,
        // but they are wrapped the same way.
        startupContext.putValue("proxykey97", recorder.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        startupContext.putValue("proxykey98", recorder.createFunction((Supplier) startupContext.getValue("proxykey25")));
        // This value is passed without a Supplier cast, unlike its neighbours. It is the object
        // ThreadPoolSetup.createExecutor stores.
        startupContext.putValue("proxykey99", recorder.createFunction(startupContext.getValue("proxykey35")));
        startupContext.putValue("proxykey100", recorder.createFunction((Supplier) startupContext.getValue("proxykey46")));
        startupContext.putValue("proxykey101", recorder.createFunction((Supplier) startupContext.getValue("proxykey48")));
        startupContext.putValue("proxykey102", recorder.createFunction((Supplier) startupContext.getValue("proxykey47")));
        startupContext.putValue("proxykey103", recorder.createFunction((Supplier) startupContext.getValue("proxykey55")));
        // These two values are cast to RuntimeValue instead of Supplier, and createFunction takes
        // each as given.
        startupContext.putValue("proxykey104", recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey59")));
        startupContext.putValue("proxykey105", recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey60")));
        startupContext.putValue("proxykey106", recorder.createFunction((Supplier) startupContext.getValue("proxykey83")));
        startupContext.putValue("proxykey107", recorder.createFunction((Supplier) startupContext.getValue("proxykey90")));
        // The map is filled only after every putValue above, because each wrapper entry is read
        // back by its new key. Building it earlier would read keys not yet set.
        Map suppliers = new HashMap<>();
        suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey101"));
        suppliers.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", startupContext.getValue("proxykey107"));
        suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey97"));
        suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", startupContext.getValue("proxykey104"));
        suppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", startupContext.getValue("proxykey98"));
        // The entries for proxykey33, proxykey79 and proxykey81 are passed directly, not wrapped
        // in this method.
        suppliers.put("dev_langchain4j_memory_chat_ChatMemoryProvider_ccbf06e615bc15b690eb888b6b4d5b1d6d5454a8", startupContext.getValue("proxykey33"));
        suppliers.put("dev_langchain4j_model_chat_StreamingChatLanguageModel_a9028e9d06fd5e835c88eb9f5dfe6f1d7cac3b48", startupContext.getValue("proxykey106"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", startupContext.getValue("proxykey103"));
        suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey102"));
        suppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey99"));
        suppliers.put("io_quarkiverse_langchain4j_runtime_aiservice_QuarkusAiServiceContext_0221e6b4b6cc6c2e6810478eebf19120ffc26372", startupContext.getValue("proxykey79"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", startupContext.getValue("proxykey105"));
        suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey100"));
        suppliers.put("dev_langchain4j_model_chat_ChatLanguageModel_29be0c88e53a5bd590d47878008046317c4bdeb2", startupContext.getValue("proxykey81"));
        recorder.initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
