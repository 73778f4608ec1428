/*
 * Declares the method through which a component injects MainActivity's fields.
 */
package com.talverel.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
