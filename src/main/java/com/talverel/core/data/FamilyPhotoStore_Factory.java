/*
 * Dagger factory for FamilyPhotoStore that takes a Context from its provider on every get() and
 * passes it to newInstance. Each call therefore builds a new store, and no instance is kept by the
 * factory.
 */
package com.talverel.core.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyPhotoStore_Factory implements Factory<FamilyPhotoStore> {
  private final Provider<Context> contextProvider;

  public FamilyPhotoStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FamilyPhotoStore get() {
    return newInstance(contextProvider.get());
  }

  public static FamilyPhotoStore_Factory create(Provider<Context> contextProvider) {
    return new FamilyPhotoStore_Factory(contextProvider);
  }

  public static FamilyPhotoStore newInstance(Context context) {
    return new FamilyPhotoStore(context);
  }
}
