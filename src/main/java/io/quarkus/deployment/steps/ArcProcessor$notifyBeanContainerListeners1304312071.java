/*
 * Reads the Arc container from "proxykey112" and passes it with an empty list to
 * initBeanContainer. It stores the result under "proxykey114". It depends on the container task
 * having stored that value first, and the cast to ArcContainer fails if the stored object has a
 * different type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){
    try{
        ArcRecorder arcRecorder_1 = new ArcRecorder();
        ArrayList arrayList_1 = new ArrayList();
        ArcContainer arcContainer_1 = (ArcContainer)startupContext.getValue("proxykey112");
        Object beanContainer_1 = arcRecorder_1.initBeanContainer(arcContainer_1, arrayList_1);
        startupContext.putValue("proxykey114",beanContainer_1);

        return ;
    }catch (Throwable throwable_1){
        throw rethrow(throwable_1);
    }

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }

    /**
     * Same rethrow as in the container task: checked exceptions pass out unwrapped, and the return
     * type only exists so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {throw (T) throwable;}
}
