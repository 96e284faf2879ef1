package io.quarkiverse.langchain4j.spi;

/**
 * Supplies the memory ID for the current scope; the priority value lets a caller choose among
 * several providers.
 */
public interface DefaultMemoryIdProvider {

    /**
     * Default priority for providers without explicit priority.
     */
    int DEFAULT_PRIORITY = 0;

    /**
     * Get the priority of this provider.
     * 
     * @return the priority of this provider
     */
    default int priority() {
        // Providers that do not override this all share priority 0.
        return DEFAULT_PRIORITY;
    }

    /**
     * Get the memory ID for the current scope.
     * 
     * @return the memory ID
     */
    Object getMemoryId();

}
