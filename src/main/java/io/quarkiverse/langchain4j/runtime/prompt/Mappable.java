/*
 * Objects that expose their field values as a name-to-value map.
 */
package io.quarkiverse.langchain4j.runtime.prompt;

import java.util.Map;

public interface Mappable {

    Map<String, Object> obtainFieldValuesMap();
}
