/*
 * Supplies a ConsentStatus by delegating to ConsentModule.provideConsentStatus instead of
 * constructing one directly.
 */
package consent;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ConsentStatusFactory implements ProviderFactory {
  private final ConsentModule consentModule;

  public ConsentStatusFactory(ConsentModule consentModule) {
    this.consentModule = consentModule;
  }

  public static ConsentStatusFactory create(ConsentModule consentModule) {
    return new ConsentStatusFactory(consentModule);
  }

  /**
   * provideConsentStatus builds a new ConsentStatus on each call, so each get() returns a distinct
   * object.
   */
  @Override
  public ConsentStatus get() {
    return consentModule.provideConsentStatus();
  }
}
