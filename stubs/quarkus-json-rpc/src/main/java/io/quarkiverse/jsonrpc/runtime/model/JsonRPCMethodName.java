/*
 * Stand-in for the json-rpc extension, which is not served here.
 */
package io.quarkiverse.jsonrpc.runtime.model;

/**
 * The two keys a JSON-RPC method is called by: {@code scope#method(names sorted and joined by |)} for named
 * parameters, and {@code scope#method[count]} for positional ones.
 */
public class JsonRPCMethodName {

    private String name;
    private String orderedParameterKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderedParameterKey() {
        return orderedParameterKey;
    }

    public void setOrderedParameterKey(String orderedParameterKey) {
        this.orderedParameterKey = orderedParameterKey;
    }
}
