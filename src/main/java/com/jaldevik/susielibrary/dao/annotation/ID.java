package com.jaldevik.susielibrary.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field-only and kept at runtime so reflection can find the annotated field and its autoIncreament
 * flag.
 */
@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ID {

    boolean autoIncreament();
}
