/*
 * Turns a SheetBuilderDelegate into a ValueProvider. createFactoryProvider builds one
 * SheetBuilderProviderFactory per call and hands it to InstanceProvider.of. SheetBuilder declares
 * no members, so this class needs no methods to implement it.
 */
package components;

import builders.SheetBuilderDelegate;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * The SheetBuilder that the graph hands out, around the delegate factory that makes each sheet.
 */
public final class SheetBuilderProviderFactory implements SheetBuilder {
  private final SheetBuilderDelegate delegateFactory;

  /**
   * The constructor is package-private, so code outside components reaches this class only through
   * createFactoryProvider.
   */
  SheetBuilderProviderFactory(SheetBuilderDelegate delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static ValueProvider createFactoryProvider(SheetBuilderDelegate delegateFactory) {
    return InstanceProvider.of(new SheetBuilderProviderFactory(delegateFactory));
  }
}
