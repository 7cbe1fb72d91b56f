/*
 * Reflection helpers for annotations. They pick out qualifier annotations (those whose own type
 * carries @JsonQualifier), test a set for one exact annotation type, and detect any annotation
 * named Nullable. Results with no qualifiers share the immutable empty set NO_ANNOTATIONS.
 */
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class Util {
    public static final Set<Annotation> NO_ANNOTATIONS;

    static {
        NO_ANNOTATIONS = Collections.emptySet();
    }

    /**
     * Delegates to the first type's equals, so a null first argument throws NullPointerException.
     */
    public static boolean equalTypes(Type first, Type second) {
        return first.equals(second);
    }

    public static Set<? extends Annotation> annotationsOf(AnnotatedElement element) {
        return qualifierAnnotations(element.getAnnotations());
    }

    /**
     * The set is created only on the first match, so the no-qualifier case allocates nothing. The
     * LinkedHashSet keeps array order and drops equal duplicates, and callers receive an
     * unmodifiable view.
     */
    public static Set<? extends Annotation> qualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> qualifiers = null;

        for (int i = 0; i < annotations.length; ++i) {
            Annotation annotation = annotations[i];
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<Annotation>();
                }

                qualifiers.add(annotation);
            }
        }

        return qualifiers != null ? Collections.unmodifiableSet(qualifiers) : NO_ANNOTATIONS;
    }

    public static boolean hasAnnotation(Set<? extends Annotation> annotations, Class<? extends Annotation> annotationClass) {
        if (!annotations.isEmpty()) {
            Iterator<? extends Annotation> iterator = annotations.iterator();

            while (iterator.hasNext()) {
                Annotation annotation = iterator.next();
                // Compares the annotation's type by identity, so only that exact annotation class
                // matches, whatever its member values.
                if (annotation.annotationType() == annotationClass) {
                    return true;
                }
            }
        }

        return false;
    }

    // Matches any annotation whose simple name is "Nullable", regardless of its package.
    public static boolean hasNullableAnnotation(Annotation[] annotations) {
        for (int i = 0; i < annotations.length; ++i) {
            Annotation annotation = annotations[i];
            if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                return true;
            }
        }

        return false;
    }
}
