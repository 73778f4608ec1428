/*
 * Declares the method through which a component injects TalveRelApplication's fields.
 */
package com.talverel.app;

public interface TalveRelApplication_GeneratedInjector {
  void injectTalveRelApplication(TalveRelApplication talveRelApplication);
}
