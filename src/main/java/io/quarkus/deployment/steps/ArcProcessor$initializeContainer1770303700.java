/*
 * Starts the Arc container by passing the shared ShutdownContext and the RuntimeValue stored under
 * "proxykey28" to initContainer, with the flag set to false. It stores the result under
 * "proxykey112", the key the bean container listener task reads. This task must therefore run
 * after whatever put "proxykey28" and before that reader.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){
    // Any Throwable, checked or not, is caught and passed to rethrow unchanged.
    try{
        ArcRecorder arcRecorder_1 = new ArcRecorder();
        ShutdownContext shutdownContext_1 = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue runtimeValue_1 = (RuntimeValue)startupContext.getValue("proxykey28");
        Object arcContainer_1 = arcRecorder_1.initContainer(shutdownContext_1, runtimeValue_1, false);
        startupContext.putValue("proxykey112",arcContainer_1);

        return ;
    }catch (Throwable throwable_1){
        throw rethrow(throwable_1);
    }

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The method
     * always throws, and its RuntimeException return type only lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {throw (T) throwable;}
}
