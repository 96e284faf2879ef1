/*
 * Builds the JSON message body readers and writers for the reactive REST client and registers the
 * client proxy for the OpenAiRestApi interface during startup. deploy sets the step name, then
 * deploy_0 runs in a fixed order. It first creates a Serialisers registry and stores it in the
 * shared StartupContext. It then handles three writer types and three reader types in turn. For
 * each, it asks the recorder for a bean factory backed by the BeanContainer under proxykey114,
 * stores that factory under its own key, reads it back and wires it into a ResourceWriter or
 * ResourceReader. Finally it maps the client interface name to its creator and passes that map to
 * the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class JaxrsClientReactiveProcessor$setupClientProxies1845003364 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        // Passes the empty array from $quarkus$createArray as the second argument; values shared
        // with other steps come through the context instead.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder recorder = new io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder();
        // The Serialisers registry stored here under proxykey122 is read back before each of the
        // six registerWriter and registerReader calls below, so this put has to come first.
        context.putValue("proxykey122", recorder.createSerializers());
        // proxykey114 has to be filled by an earlier step with a BeanContainer; the cast on the
        // next line throws ClassCastException for any other type.
        java.lang.Object objectWriterContainer = context.getValue("proxykey114");
        // The factory is stored under proxykey124 and read straight back below to feed setFactory;
        // all six serialisers repeat this store-then-read pattern with their own keys, 124 through
        // 129.
        context.putValue("proxykey124", recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) objectWriterContainer));
        org.jboss.resteasy.reactive.common.model.ResourceWriter objectWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        // Each writer gets its own unmodifiable single-element list holding only application/json,
        // unlike the readers further down.
        java.util.List objectWriterMediaTypes = (java.util.List) java.util.Collections.singletonList("application/json");
        objectWriter.setMediaTypeStrings(objectWriterMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory objectWriterFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey124");
        objectWriter.setFactory(objectWriterFactory);
        objectWriter.setBuiltin(true);
        // valueOf looks up the enum constant by name, so the writer is constrained to CLIENT; a
        // misspelt name would throw IllegalArgumentException at startup.
        jakarta.ws.rs.RuntimeType objectWriterConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        objectWriter.setConstraint(objectWriterConstraint);
        // All six readers and writers here share priority 5000, so none outranks another by
        // priority alone.
        objectWriter.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers objectWriterSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        // The writer is registered against the Java type name java.lang.Object; the two writers
        // below use the Vert.x JsonArray and JsonObject type names instead.
        recorder.registerWriter(objectWriterSerialisers, "java.lang.Object", objectWriter);
        java.lang.Object jsonArrayWriterContainer = context.getValue("proxykey114");
        context.putValue("proxykey125", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) jsonArrayWriterContainer));
        org.jboss.resteasy.reactive.common.model.ResourceWriter jsonArrayWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        java.util.List jsonArrayWriterMediaTypes = (java.util.List) java.util.Collections.singletonList("application/json");
        jsonArrayWriter.setMediaTypeStrings(jsonArrayWriterMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory jsonArrayWriterFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey125");
        jsonArrayWriter.setFactory(jsonArrayWriterFactory);
        jsonArrayWriter.setBuiltin(true);
        jakarta.ws.rs.RuntimeType jsonArrayWriterConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        jsonArrayWriter.setConstraint(jsonArrayWriterConstraint);
        jsonArrayWriter.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers jsonArrayWriterSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        recorder.registerWriter(jsonArrayWriterSerialisers, "io.vertx.core.json.JsonArray", jsonArrayWriter);
        java.lang.Object jsonObjectWriterContainer = context.getValue("proxykey114");
        context.putValue("proxykey126", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) jsonObjectWriterContainer));
        org.jboss.resteasy.reactive.common.model.ResourceWriter jsonObjectWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
        java.util.List jsonObjectWriterMediaTypes = (java.util.List) java.util.Collections.singletonList("application/json");
        jsonObjectWriter.setMediaTypeStrings(jsonObjectWriterMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory jsonObjectWriterFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey126");
        jsonObjectWriter.setFactory(jsonObjectWriterFactory);
        jsonObjectWriter.setBuiltin(true);
        jakarta.ws.rs.RuntimeType jsonObjectWriterConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        jsonObjectWriter.setConstraint(jsonObjectWriterConstraint);
        jsonObjectWriter.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers jsonObjectWriterSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        recorder.registerWriter(jsonObjectWriterSerialisers, "io.vertx.core.json.JsonObject", jsonObjectWriter);
        java.lang.Object objectReaderContainer = context.getValue("proxykey114");
        context.putValue("proxykey127", recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) objectReaderContainer));
        org.jboss.resteasy.reactive.common.model.ResourceReader objectReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // This one list object, holding three media types, is passed to all three readers, whereas
        // each writer got a separate list with application/json alone.
        java.util.List readerMediaTypes = new java.util.ArrayList(3);
        readerMediaTypes.add("application/json");
        readerMediaTypes.add("application/x-ndjson");
        readerMediaTypes.add("application/stream+json");
        objectReader.setMediaTypeStrings(readerMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory objectReaderFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey127");
        objectReader.setFactory(objectReaderFactory);
        objectReader.setBuiltin(true);
        jakarta.ws.rs.RuntimeType objectReaderConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        objectReader.setConstraint(objectReaderConstraint);
        objectReader.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers objectReaderSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        recorder.registerReader(objectReaderSerialisers, "java.lang.Object", objectReader);
        java.lang.Object jsonArrayReaderContainer = context.getValue("proxykey114");
        context.putValue("proxykey128", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) jsonArrayReaderContainer));
        org.jboss.resteasy.reactive.common.model.ResourceReader jsonArrayReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        // Reuses readerMediaTypes, so the JsonArray reader is given the same three media types as
        // the Object reader.
        jsonArrayReader.setMediaTypeStrings(readerMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory jsonArrayReaderFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey128");
        jsonArrayReader.setFactory(jsonArrayReaderFactory);
        jsonArrayReader.setBuiltin(true);
        jakarta.ws.rs.RuntimeType jsonArrayReaderConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        jsonArrayReader.setConstraint(jsonArrayReaderConstraint);
        jsonArrayReader.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers jsonArrayReaderSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        recorder.registerReader(jsonArrayReaderSerialisers, "io.vertx.core.json.JsonArray", jsonArrayReader);
        java.lang.Object jsonObjectReaderContainer = context.getValue("proxykey114");
        context.putValue("proxykey129", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) jsonObjectReaderContainer));
        org.jboss.resteasy.reactive.common.model.ResourceReader jsonObjectReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
        jsonObjectReader.setMediaTypeStrings(readerMediaTypes);
        org.jboss.resteasy.reactive.spi.BeanFactory jsonObjectReaderFactory = (org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey129");
        jsonObjectReader.setFactory(jsonObjectReaderFactory);
        jsonObjectReader.setBuiltin(true);
        jakarta.ws.rs.RuntimeType jsonObjectReaderConstraint = (jakarta.ws.rs.RuntimeType) jakarta.ws.rs.RuntimeType.valueOf("CLIENT");
        jsonObjectReader.setConstraint(jsonObjectReaderConstraint);
        jsonObjectReader.setPriority(5000);
        org.jboss.resteasy.reactive.common.core.Serialisers jsonObjectReaderSerialisers = (org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey122");
        recorder.registerReader(jsonObjectReaderSerialisers, "io.vertx.core.json.JsonObject", jsonObjectReader);
        // The creator is wrapped in a RuntimeValue, stored under proxykey134 and read back as a
        // plain Object before it goes into the map.
        io.quarkiverse.langchain4j.openai.OpenAiRestApi$$QuarkusRestClientInterfaceCreator restApiCreator = new io.quarkiverse.langchain4j.openai.OpenAiRestApi$$QuarkusRestClientInterfaceCreator();
        context.putValue("proxykey134", new io.quarkus.runtime.RuntimeValue<io.quarkiverse.langchain4j.openai.OpenAiRestApi$$QuarkusRestClientInterfaceCreator>(restApiCreator));
        java.util.Map clientImplementations = new java.util.HashMap();
        java.lang.Object restApiCreatorValue = context.getValue("proxykey134");
        // The key is the fully qualified interface name; setupClientProxies receives this single
        // entry, plus an empty map of external implementations.
        clientImplementations.put("io.quarkiverse.langchain4j.openai.OpenAiRestApi", restApiCreatorValue);
        java.util.Map externalClientImplementations = new java.util.HashMap();
        recorder.setupClientProxies(clientImplementations, externalClientImplementations);
        // No multipart response types are listed, so an empty map is passed.
        java.util.Map multipartResponsesData = new java.util.HashMap();
        recorder.setMultipartResponsesData(multipartResponsesData);
    }

    /**
     * Returns a new empty array on each call; its only use is as deploy_0's second argument.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
