package com.priroza.tax.calculator.base;

/** Marks an activity that builds its own activity component to inject itself. */
public interface ActivityComponent {
}
