package com.jaldevik.susielibrary.xml.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描    述：字段 节点
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Node {
    // 标签值
    String value();

    // 标签对应的类型
    int type();

}
