package io.quarkus.restclient.config;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;

import java.util.Optional;

/**
 * Build-time settings for a single REST Client interface.
 */
@ConfigGroup
public class RestClientBuildConfig {

    /**
     * The scope of the REST Client interface.
     */
    @ConfigItem
    public Optional<String> scope;

    /**
     * Whether to enable the local proxy for the REST Client.
     */
    @ConfigItem(defaultValue = "false")
    public boolean enableLocalProxy;

    /**
     * The local proxy provider.
     */
    public Optional<String> localProxyProvider;

}
