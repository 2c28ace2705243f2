/*
 * Supplies a LocationClientOption by calling LocationModule.provideLocationClientOption, which
 * takes no dependencies. This is why get() needs only the module it received at construction.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.baidu.location.LocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for LocationClientOption.
 *
 */
public final class LocationModule_ProvideLocationClientOptionFactory
    implements Factory<LocationClientOption> {
  private final LocationModule module;

  public LocationModule_ProvideLocationClientOptionFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationClientOption get() {
    return provideLocationClientOption(module);
  }

  public static LocationModule_ProvideLocationClientOptionFactory create(
      LocationModule module) {
    return new LocationModule_ProvideLocationClientOptionFactory(module);
  }

  public static LocationClientOption provideLocationClientOption(LocationModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLocationClientOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
