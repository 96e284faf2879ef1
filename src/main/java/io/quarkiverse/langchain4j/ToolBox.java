/*
 * Runtime-retained method annotation that carries a list of classes.
 */
package io.quarkiverse.langchain4j;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface ToolBox {

    // An empty array when the annotation names no classes.
    Class<?>[] value() default {};
}
