/*
 * Wraps four stored suppliers as functions for static-init synthetic beans, storing them under
 * proxykey92 to proxykey95. deploy_0 then maps four bean identifiers to those wrappers and passes
 * the map to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        ArcRecorder recorder = new ArcRecorder();
        startupContext.putValue("proxykey92", recorder.createFunction((Supplier) startupContext.getValue("proxykey71")));
        // Reads the Qute context that QuteProcessor.initialize stores, so that step has to run
        // before this one.
        startupContext.putValue("proxykey93", recorder.createFunction((Supplier) startupContext.getValue("proxykey73")));
        startupContext.putValue("proxykey94", recorder.createFunction((Supplier) startupContext.getValue("proxykey75")));
        startupContext.putValue("proxykey95", recorder.createFunction((Supplier) startupContext.getValue("proxykey87")));
        // Each of the four wrappers is used exactly once. The map is built after the puts so that
        // the lookups find them.
        Map suppliers = new HashMap<>();
        suppliers.put("io_quarkus_jackson_ObjectMapperCustomizer_c97bdd6ece09681320f967adac2818dca6be6efd", startupContext.getValue("proxykey94"));
        suppliers.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", startupContext.getValue("proxykey93"));
        suppliers.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", startupContext.getValue("proxykey95"));
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey92"));
        recorder.initStaticSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
