/*
 * Stand-in for the json-rpc extension, which is not served here.
 */
package io.quarkiverse.jsonrpc.runtime.model;

import java.util.Map;

/**
 * A JSON-RPC method: the bean class, the Java method's name and its parameters, names mapped to types in declared
 * order. The blocking flags are kept as recorded; this stand-in runs every method off the event loop.
 */
public class JsonRPCMethod {

    private Class<?> clazz;
    private String methodName;
    private Map<String, Class<?>> params;
    private boolean explicitlyBlocking;
    private boolean explicitlyNonBlocking;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public Map<String, Class<?>> getParams() {
        return params;
    }

    public void setParams(Map<String, Class<?>> params) {
        this.params = params;
    }

    public void setExplicitlyBlocking(boolean explicitlyBlocking) {
        this.explicitlyBlocking = explicitlyBlocking;
    }

    public void setExplicitlyNonBlocking(boolean explicitlyNonBlocking) {
        this.explicitlyNonBlocking = explicitlyNonBlocking;
    }
}
