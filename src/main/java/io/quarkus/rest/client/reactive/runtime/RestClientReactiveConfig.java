package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Read at build time; changing these values needs a rebuild to take effect.
 */
@ConfigRoot(phase = ConfigPhase.BUILD_TIME, name = "rest-client")
public class RestClientReactiveConfig {

    /**
     * Whether to disable the smart <code>@Produces</code> inference.
     */
    @Deprecated
    @ConfigItem(name = "disable-smart-produces", defaultValue = "false")
    public boolean disableSmartProduces;

    /**
     * Whether to enable auto-discovery of providers.
     */
    @ConfigItem(name = "provider-autodiscovery", defaultValue = "true")
    public boolean providerAutodiscovery = true;
}
