/*
 * Clears chat memory held by an AI service bean: the service is first unwrapped from its client
 * proxy, and if it implements ChatMemoryRemovable it is asked to remove one or several memory ids;
 * otherwise the call does nothing.
 */
package io.quarkiverse.langchain4j;

import io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryRemovable;
import io.quarkus.arc.ClientProxy;

import java.util.List;

public final class ChatMemoryRemover {

    private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    private ChatMemoryRemover() {
    }

    public static void remove(Object aiService, Object memoryId) {
        Object obj = ClientProxy.unwrap(aiService);
        if (obj instanceof ChatMemoryRemovable removable) {
            removable.remove(memoryId);
        }
    }

    public static void remove(Object aiService, List<Object> memoryIds) {
        Object obj = ClientProxy.unwrap(aiService);
        if (obj instanceof ChatMemoryRemovable removable) {
            // A zero-length array makes toArray allocate a fresh array sized to the list.
            removable.remove(memoryIds.toArray(EMPTY_OBJECT_ARRAY));
        }
    }
}
