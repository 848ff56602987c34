/*
 * Produces DefaultFormHandler instances from five providers. get resolves four of them on each
 * call and passes the fifth on unresolved as a javax.inject.Provider, so the handler reads the
 * callback identifier whenever it asks for it. create can be called directly with ready values.
 * The root component uses this factory without a CachedProvider wrapper, so each get builds a new
 * handler.
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import elements.FormElements;

import inject.ProviderFactory;
import inject.ValueProvider;

import javax.inject.Provider;

public final class FormFactory implements ProviderFactory {
  private final ValueProvider formElementsProvider;

  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider resourcesProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider callbackIdentifierProvider;

  public FormFactory(ValueProvider formElementsProvider, ValueProvider viewModelStoreOwnerProvider,
      ValueProvider resourcesProvider, ValueProvider eventReporterProvider,
      ValueProvider callbackIdentifierProvider) {
    this.formElementsProvider = formElementsProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.callbackIdentifierProvider = callbackIdentifierProvider;
  }

  /**
   * Equivalent to the constructor; the component wiring uses this form.
   */
  public static FormFactory of(ValueProvider formElementsProvider, ValueProvider viewModelStoreOwnerProvider,
      ValueProvider resourcesProvider, ValueProvider eventReporterProvider,
      ValueProvider callbackIdentifierProvider) {
    return new FormFactory(formElementsProvider, viewModelStoreOwnerProvider, resourcesProvider, eventReporterProvider, callbackIdentifierProvider);
  }

  /**
   * Takes a Provider rather than a resolved value for the identifier, and returns a new handler on
   * every call.
   */
  public static DefaultFormHandler create(FormElements formElements, ViewModelStoreOwner viewModelStoreOwner,
      ResourceRepository resources, EventReporter eventReporter, Provider callbackIdentifier) {
    return new DefaultFormHandler(formElements, viewModelStoreOwner, resources, eventReporter, callbackIdentifier);
  }

  /**
   * A provider yielding a value of the wrong type fails here with ClassCastException rather than
   * at wiring time.
   */
  @Override
  public DefaultFormHandler get() {
    // The identifier is handed on as a provider, not resolved here.
    return create((FormElements) formElementsProvider.get(), (ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (ResourceRepository) resourcesProvider.get(), (EventReporter) eventReporterProvider.get(), callbackIdentifierProvider);
  }
}
