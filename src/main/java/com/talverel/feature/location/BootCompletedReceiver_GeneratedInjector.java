/*
 * Hook a component calls to fill a BootCompletedReceiver's injected fields.
 */
package com.talverel.feature.location;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
