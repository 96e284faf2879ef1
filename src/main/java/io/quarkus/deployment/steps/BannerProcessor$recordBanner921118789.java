/*
 * Wraps the BannerRuntimeConfig held in Config in a RuntimeValue and builds a BannerRecorder from
 * it. It asks the recorder for a supplier of the fixed banner text and stores that supplier under
 * "proxykey51". The recorder only gets the config through this wrapper, not as a direct field
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        BannerRuntimeConfig bannerRuntimeConfig_1 = Config.BannerRuntimeConfig;
        RuntimeValue bannerRuntimeConfigValue_1 = new RuntimeValue<BannerRuntimeConfig>(bannerRuntimeConfig_1);
        BannerRecorder bannerRecorder_1 = new BannerRecorder(bannerRuntimeConfigValue_1);
        // The literal contains escaped backslashes and single quotes. Any edit must keep the same
        // escaping, or the lines change width and no longer line up.
        RuntimeValue bannerSupplier_1 = bannerRecorder_1.provideBannerSupplier("   ___ _                       _       \n  / __\\ |__   __ _ _ __  _ __ (_) ___  \n / /  | \'_ \\ / _` | \'_ \\| \'_ \\| |/ _ \\ \n/ /___| | | | (_| | |_) | |_) | |  __/ \n\\____/|_| |_|\\__,_| .__/| .__/|_|\\___| \n                  |_|   |_|           \n---------------------- assistant.example\n\n              Powered by Quarkus 3.13.3\n");
        startupContext.putValue("proxykey51",bannerSupplier_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
