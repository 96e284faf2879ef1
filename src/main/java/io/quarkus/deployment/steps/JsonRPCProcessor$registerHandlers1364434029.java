/*
 * Registers one JSON-RPC method, suggestfix on the ExceptionEndpoint class, and builds the
 * JSON-RPC router from it. The resulting WebSocket handler is stored in the startup context under
 * proxykey119. deploy_0 needs the BeanContainer placed under proxykey114 by an earlier step. It
 * routes any failure, checked ones included, through rethrow, so deploy keeps its plain signature.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class JsonRPCProcessor$registerHandlers1364434029 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JsonRPCProcessor.registerHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        try {
            io.quarkiverse.jsonrpc.runtime.JsonRPCRecorder recorder = new io.quarkiverse.jsonrpc.runtime.JsonRPCRecorder();
            java.util.Map methods = new java.util.HashMap();
            io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethodName jsonRPCMethodName = new io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethodName();
            // The name lists the five parameters alphabetically inside parentheses, and the
            // ordered key carries the count 5; both match the five entries put into params below.
            jsonRPCMethodName.setName("exception#suggestfix(product|programmingLanguage|source|stacktrace|version)");
            jsonRPCMethodName.setOrderedParameterKey("exception#suggestfix[5]");
            io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethod jsonRPCMethod = new io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethod();
            jsonRPCMethod.setExplicitlyBlocking(false);
            jsonRPCMethod.setExplicitlyNonBlocking(false);
            jsonRPCMethod.setMethodName("suggestfix");
            // LinkedHashMap keeps insertion order, so the parameters stay as programmingLanguage,
            // product, version, stacktrace, source, which differs from the alphabetical order in
            // the name.
            java.util.Map params = new java.util.LinkedHashMap();
            // Loads through the thread context class loader with initialize set to true; a class
            // that cannot be found throws ClassNotFoundException, which the catch below rethrows.
            java.lang.Class programmingLanguageType = java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader());
            params.put("programmingLanguage", programmingLanguageType);
            java.lang.Class productType = java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader());
            params.put("product", productType);
            java.lang.Class versionType = java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader());
            params.put("version", versionType);
            java.lang.Class stacktraceType = java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader());
            params.put("stacktrace", stacktraceType);
            java.lang.Class sourceType = java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader());
            params.put("source", sourceType);
            jsonRPCMethod.setParams(params);
            java.lang.Class endpointClass = java.lang.Class.forName("org.tordetec.exception.ExceptionEndpoint", true, java.lang.Thread.currentThread().getContextClassLoader());
            jsonRPCMethod.setClazz(endpointClass);
            methods.put(jsonRPCMethodName, jsonRPCMethod);
            java.lang.Object beanContainer = context.getValue("proxykey114");
            recorder.createJsonRpcRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, methods);
            context.putValue("proxykey119", recorder.webSocketHandler());
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword here lets the block end without a
            // return while the original exception propagates unwrapped.
            throw rethrow(undeclared);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is.
        throw (T) thrown;
    }
}
