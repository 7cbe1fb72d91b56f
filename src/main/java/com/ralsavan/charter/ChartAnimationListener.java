/*
 * Callback contract notified when a chart animation starts, progresses, ends or resets.
 */
package com.ralsavan.charter;

public interface ChartAnimationListener {
  void onAnimationStart();

  void onAnimationProgress(float progress);

  void onAnimationEnd();

  void onAnimationReset();
}
