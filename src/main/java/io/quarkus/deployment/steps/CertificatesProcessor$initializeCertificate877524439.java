/*
 * Reads the TlsConfig mapping under the prefix "quarkus.tls", the RuntimeValue at "proxykey85" and
 * the shared ShutdownContext, then passes all three to validateCertificates. Only after that call
 * does it fetch the recorder's supplier and store it under "proxykey90".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        CertificateRecorder certificateRecorder_1 = new CertificateRecorder();
        // getConfigMapping is a SmallRyeConfig method, not part of the MicroProfile Config
        // interface, so the cast is required; it throws if another Config implementation is in
        // use.
        TlsConfig tlsConfig_1 = (TlsConfig)((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue runtimeValue_1 = (RuntimeValue)startupContext.getValue("proxykey85");
        ShutdownContext shutdownContext_1 = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        certificateRecorder_1.validateCertificates(tlsConfig_1, runtimeValue_1, shutdownContext_1);
        // This runs after validateCertificates on the same recorder instance, so moving it earlier
        // would store a supplier taken before validation.
        Object supplier_1 = certificateRecorder_1.getSupplier();
        startupContext.putValue("proxykey90",supplier_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
