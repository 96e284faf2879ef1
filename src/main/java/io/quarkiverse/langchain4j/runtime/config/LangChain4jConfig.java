package io.quarkiverse.langchain4j.runtime.config;

import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.smallrye.config.ConfigMapping;

import java.time.Duration;
import java.util.Optional;

/**
 * All three properties are optional and are read at run time under this prefix, for example
 * quarkus.langchain4j.log-requests.
 */
@ConfigMapping(prefix = "quarkus.langchain4j")
@ConfigRoot(phase = ConfigPhase.RUN_TIME)
public interface LangChain4jConfig {

    /**
     *
     * Whether the requests made to the LLM provider should be logged
     */
    Optional<Boolean> logRequests();

    /**
     * Whether the responses from the LLM provider should be logged
     */
    Optional<Boolean> logResponses();

    /**
     * An optional duration specifying the time to wait for a response from the LLM provider
     */
    Optional<Duration> timeout();
}
