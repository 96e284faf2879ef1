/*
 * Builds the run-time settings under the quarkus.langchain4j prefix by reading three optional
 * properties (log requests, log responses and timeout) from a SmallRye ConfigMappingContext. The
 * context constructor reads them one after another by appending each kebab-case key to the shared
 * name builder and resolving it, then cutting the builder back to its original length. A failed
 * conversion is reported to the context instead of thrown, so the rest still get read. The static
 * getNames and getDefaults describe the accepted keys and the (empty) defaults to the config
 * system.
 */
package io.quarkiverse.langchain4j.runtime.config;

public class LangChain4jConfig18934254Impl implements io.smallrye.config.ConfigMappingObject, LangChain4jConfig  {

    private java.util.Optional logResponses;
    private java.util.Optional logRequests;
    private java.util.Optional timeout;

    public LangChain4jConfig18934254Impl() {
    }

    /**
     * If the builder holds quarkus.langchain4j on entry, the keys read are
     * quarkus.langchain4j.log-responses, quarkus.langchain4j.log-requests and
     * quarkus.langchain4j.timeout.
     */
    public LangChain4jConfig18934254Impl(final io.smallrye.config.ConfigMappingContext mappingContext) {
        final StringBuilder nameBuilder = mappingContext.getNameBuilder();
        // The builder is shared with the caller, so its starting length is saved to undo each key
        // appended below.
        final int length = nameBuilder.length();
        final io.smallrye.config.ConfigMapping.NamingStrategy namingStrategy = mappingContext.applyNamingStrategy(io.smallrye.config.ConfigMapping.NamingStrategy.KEBAB_CASE);
        {
            // The dot is skipped at the root, so an empty prefix gives a bare key such as
            // log-responses rather than .log-responses.
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(namingStrategy.apply("logResponses"));
            final io.smallrye.config.ConfigMappingContext.ObjectCreator<java.util.Optional<Boolean>> creator = mappingContext.new ObjectCreator<java.util.Optional<Boolean>>(nameBuilder.toString());
            try {
                // A null default is passed, so an absent key yields an empty Optional rather than
                // a value.
                this.logResponses = creator.optionalValue(Boolean.class, null).get();
            } catch (RuntimeException e) {
                // After a bad value such as "maybe", the field stays null and the error is
                // collected rather than thrown, so the remaining keys still get read.
                mappingContext.reportProblem(e);
            }
            // Restoring the length is required, or the next key would become
            // quarkus.langchain4j.log-responses.log-requests.
            nameBuilder.setLength(length);
        }
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(namingStrategy.apply("logRequests"));
            final io.smallrye.config.ConfigMappingContext.ObjectCreator<java.util.Optional<Boolean>> creator = mappingContext.new ObjectCreator<java.util.Optional<Boolean>>(nameBuilder.toString());
            try {
                this.logRequests = creator.optionalValue(Boolean.class, null).get();
            } catch (RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            nameBuilder.setLength(length);
        }
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(namingStrategy.apply("timeout"));
            final io.smallrye.config.ConfigMappingContext.ObjectCreator<java.util.Optional<java.time.Duration>> creator = mappingContext.new ObjectCreator<java.util.Optional<java.time.Duration>>(nameBuilder.toString());
            try {
                this.timeout = creator.optionalValue(java.time.Duration.class, null).get();
            } catch (RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            nameBuilder.setLength(length);
        }
    }

    /** {@inheritDoc} **/
    public java.util.Optional logResponses() {
        return this.logResponses;
    }
    
    /** {@inheritDoc} **/
    public java.util.Optional logRequests() {
        return this.logRequests;
    }
    
    /** {@inheritDoc} **/
    public java.util.Optional timeout() {
        return this.timeout;
    }
    
    @Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        LangChain4jConfig18934254Impl that = (LangChain4jConfig18934254Impl) o;
        // The accessors return the same fields that hashCode hashes, so equal instances hash
        // alike.
        return java.util.Objects.equals(this.logResponses(), that.logResponses()) && java.util.Objects.equals(this.logRequests(), that.logRequests()) && java.util.Objects.equals(this.timeout(), that.timeout());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(logResponses, logRequests, timeout);
    }

    /**
     * Maps the interface name to a path ("" for the root) and the set of kebab-case keys it
     * accepts.
     */
    public static java.util.Map<String, java.util.Map<String, java.util.Set<String>>> getNames() {
        java.util.Map<String, java.util.Map<String, java.util.Set<String>>> configMap = new java.util.HashMap<String, java.util.Map<String, java.util.Set<String>>>();
        java.util.Map<String, java.util.Set<String>> namesMap;
        java.util.Set<String> names;
        namesMap = new java.util.HashMap<String, java.util.Set<String>>();
        names = new java.util.HashSet<String>();
        names.add("log-requests");
        names.add("log-responses");
        names.add("timeout");
        namesMap.put("", names);
        configMap.put("io.quarkiverse.langchain4j.runtime.config.LangChain4jConfig", namesMap);
        return configMap;
    }

    /**
     * None of the three properties declares a default, so the map is empty.
     */
    public static java.util.Map<String, String> getDefaults() {
        java.util.Map<String, String> defaults = new java.util.HashMap<String, String>();
        return defaults;
    }
}
