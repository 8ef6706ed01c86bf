package com.lorrolio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files for compile-time processors but hides it
 * from runtime reflection.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface AutoComment  {
    /** Identifier of the annotated method. */
    String id() default "1";

    /** Comment text for the annotated method. */
    String comment() default "commenthere";
}
