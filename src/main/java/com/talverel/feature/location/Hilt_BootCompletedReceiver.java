package com.talverel.feature.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's receiver base, written by hand: no Hilt Gradle plugin generates it in this build.
 * Subclasses call super.onReceive() first, which injects the receiver from the singleton component.
 */
public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectBootCompletedReceiver((BootCompletedReceiver) this);
    }
  }
}
