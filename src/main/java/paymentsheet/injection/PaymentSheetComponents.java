/*
 * Wires the payment sheet's object graph by hand out of factory providers. factory() hands out a
 * builder whose build checks its inputs and creates one ComponentImpl. ComponentImpl fills its
 * provider fields in four ordered init steps, and later steps read fields that earlier steps set.
 * Child components for a sheet, a form and a view model are created on demand through builder
 * providers. Each child reads the parent's bindings through static accessors while it is being
 * constructed, and adds its own per-instance bindings on top.
 */
package paymentsheet.injection;

import accounts.AccountConfigFactory;
import accounts.AccountHandlerFactory;

import activity.ViewModelArgs;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import appinfo.AppInfoFactory;

import availability.GooglePayRepositoryFactory;

import banks.BankConfigFactory;
import banks.BankHandlerFactory;

import builders.SheetBuilderDelegate;

import cards.CardBrandFactory;
import cards.CardFundingFactory;
import cards.CardHandlerFactory;

import cardscan.CardScanFactory;

import client.ApiClientFactory;
import client.ClientModule;
import client.LinkClientFactory;

import clock.TimeSourceFactory;

import com.stripe.android.googlepaylauncher.GooglePayLauncherFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactoryHolder;
import com.stripe.android.paymentsheet.analytics.EventReporterFactory;

import common.AnalyticsKeyFactory;
import common.CallbackFactory;
import common.CardsFactory;
import common.FlagFactory;
import common.LinkHandlerFactory;
import common.LoggerFactory;
import common.ModeFactory;
import common.PaymentConfigurationFactory;
import common.ProductUsageFactory;
import common.RequestExecutorFactory;
import common.SelectionSaverFactory;
import common.SheetSavedStateFactory;
import common.StripeAccountFactory;
import common.StripeOptionsFactory;
import common.WalletStateFactory;
import common.WorkContextFactory;

import components.FormComponent;
import components.SheetBuilder;
import components.SheetBuilderProviderFactory;
import components.SheetComponent;
import components.SheetDispatcherFactory;
import components.SheetResourcesFactory;

import confirmation.ConfirmationHandlerFactory;

import consent.ConsentModule;
import consent.ConsentStatusFactory;
import consent.ConsentStoreFactory;

import customers.ConsentRepositoryFactory;
import customers.CustomerRepositoryFactory;

import display.CardDisplayFactory;

import elements.CustomerStateFactory;
import elements.ElementsSheetStateFactory;
import elements.FormElementsFactory;

import form.FormLoaderFactory;
import form.FormState;
import form.FormStateFactory;

import googlepayment.GooglePayHandlerFactory;

import handlers.SheetHandlerFactory;

import inject.CachedProvider;
import inject.Checks;
import inject.InstanceProvider;
import inject.ProviderFactory;
import inject.ProviderSet;
import inject.ValueProvider;

import interactor.SheetActionsFactory;
import interactor.SheetInteractor;
import interactor.SheetInteractorFactory;
import interactor.SheetRegistryFactory;

import launch.ConfirmationFactory;
import launch.LauncherHandlerFactory;
import launch.PublishableKeyOptionFactory;

import linkauth.LinkAuthFactory;

import linkstate.LinkStateFactory;

import loader.PaymentLoaderFactory;

import logs.DurationLoggerFactory;

import methods.PaymentMethodRepositoryFactory;

import network.RetryFactory;

import persistence.SheetStoreHandlerFactory;

import registry.HandlerRegistryFactory;

import repository.PaymentApiRepositoryFactory;
import repository.StripeRepositoryFactory;

import res.ErrorReporterFactory;

import scope.ViewModelScope;
import scope.ViewModelScopeFactory;

import sheet.SheetComponentHolderFactory;
import sheet.SheetConfigFactory;
import sheet.SheetDataSourceFactory;
import sheet.SheetLoaderFactory;
import sheet.SheetManagerFactory;
import sheet.SheetModule;

import store.SheetRepository;
import store.SheetRepositoryFactory;
import store.StoreKeysFactory;

import tracking.AnalyticsModule;
import tracking.IoDispatcherFactory;
import tracking.LinkCoordinatorFactory;

import viewmodels.SheetViewModel;
import viewmodels.SheetViewModelFactory;

import wallets.WalletConfigFactory;
import wallets.WalletHandlerFactory;

import work.GooglePayFactoryHolder;
import work.WorkConfigFactory;
import work.WorkModule;

public abstract class PaymentSheetComponents {
  /**
   * Each call returns a fresh builder that holds no state, so every build call produces a separate
   * ComponentImpl with its own bindings.
   */
  public static PaymentSheetComponent.Builder factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements PaymentSheetComponent.Builder {
    @Override
    public PaymentSheetComponent build(ViewModelStoreOwner viewModelStoreOwner,
        Application application, String publishableKey,
        Integer immediateStatusBarColor) {
      // The owner, the application and the key must be non-null. The status bar colour is left
      // unchecked because initCore wraps it with InstanceProvider.ofNullable, so null is an
      // accepted value.
      Checks.notNull(viewModelStoreOwner);
      Checks.notNull(application);
      Checks.notNull(publishableKey);
      // New module objects are created on every build, so two components never share WorkModule,
      // AnalyticsModule, ConsentModule or ClientModule instances.
      return new ComponentImpl(new WorkModule(), new AnalyticsModule(), new ConsentModule(), new ClientModule(), viewModelStoreOwner, application, publishableKey, immediateStatusBarColor);
    }
  }

  /**
   * Root component. Every field is assigned only in the four init methods the constructor calls,
   * and the nested component classes reach the fields they need through the static accessors
   * below.
   */
  private static final class ComponentImpl implements PaymentSheetComponent {
    /**
     * Yields a new ViewModelComponentBuilder on each get. It is the only input besides the state
     * holder for viewModelHolderProvider, which backs the public getViewModelComponent.
     */
    private ValueProvider viewModelComponentBuilderProvider;

    /**
     * Wrapped in CachedProvider. The same provider object is passed to the holder, confirmation
     * state, view model store, loader, cards, coordinator, launcher, selection handler and
     * ViewModelFactory.
     */
    private ValueProvider stateHolderProvider;

    private ValueProvider viewModelHolderProvider;

    private ValueProvider applicationProvider;

    private ValueProvider contextProvider;

    private ValueProvider paymentConfigurationProvider;

    private ValueProvider requestExecutorProvider;

    private ValueProvider stripeRepositoryProvider;

    private ValueProvider ioDispatcherProvider;

    private ValueProvider retryProvider;

    private ValueProvider paymentApiRepositoryProvider;

    private ValueProvider paymentMethodRepositoryProvider;

    private ValueProvider publishableKeyProvider;

    private ValueProvider publishableKeyOptionProvider;

    private ValueProvider stripeAccountProvider;

    private ValueProvider stripeOptionsProvider;

    private ValueProvider confirmationProvider;

    private PaymentLauncherFactory paymentLauncherFactory;

    private ValueProvider paymentLauncherFactoryProvider;

    private ValueProvider optionalIntegerProvider;

    private ValueProvider launcherHandlerProvider;

    private ValueProvider sheetRegistryProvider;

    private ValueProvider sheetComponentBuilderProvider;

    private ValueProvider sheetComponentHolderProvider;

    private ValueProvider formComponentBuilderProvider;

    private ValueProvider sheetHandlerProvider;

    private ValueProvider cardHandlerProvider;

    private ValueProvider walletHandlerProvider;

    private ValueProvider bankConfigProvider;

    private ValueProvider bankHandlerProvider;

    private ValueProvider accountConfigProvider;

    private ValueProvider accountHandlerProvider;

    private ValueProvider workConfigProvider;

    private GooglePayLauncherFactory googlePayFactory;

    private ValueProvider googlePayFactoryProvider;

    private ValueProvider errorReporterProvider;

    private ValueProvider googlePayHandlerProvider;

    private ValueProvider sheetConfigProvider;

    private ValueProvider sheetDataSourceProvider;

    private ValueProvider sheetLoaderProvider;

    private ValueProvider sheetManagerProvider;

    private ValueProvider viewModelStoreOwnerProvider;

    private ValueProvider storeProvider;

    private ValueProvider sheetStoreHandlerProvider;

    private ValueProvider handlersProvider;

    private ValueProvider handlerRegistryProvider;

    private ValueProvider confirmationHandlerProvider;

    private ValueProvider confirmationStateProvider;

    private ValueProvider sheetViewModelStoreProvider;

    /**
     * Despite its name, its value is what ViewModelFactory casts to SheetSavedState. It comes from
     * SheetSavedStateFactory over the view model store owner, and it is distinct from the
     * SavedStateHandle each ViewModelComponentImpl receives in build.
     */
    private ValueProvider savedStateHandleProvider;

    private ValueProvider viewModelLoaderProvider;

    private ValueProvider durationLoggerProvider;

    private ValueProvider analyticsKeyProvider;

    /**
     * Unwrapped event reporter binding. Its only use is as the input of eventReporterProvider,
     * which is the binding every consumer receives.
     */
    private ValueProvider defaultEventReporterProvider;

    private ValueProvider eventReporterProvider;

    private ValueProvider loaderStateProvider;

    private ValueProvider linkHandlerProvider;

    private ValueProvider selectionSaverProvider;

    private ValueProvider customerRepositoryProvider;

    private ValueProvider linkStateProvider;

    private ValueProvider linkStatusProvider;

    /**
     * Derived from the publishable key. Cards, the coordinator, FormFactory and the selection
     * handler all take this provider.
     */
    private ValueProvider callbackIdentifierProvider;

    private ValueProvider cardsProvider;

    private ValueProvider linkAccountProvider;

    private ValueProvider googlePayRepositoryProvider;

    private ValueProvider walletStateProvider;

    private ValueProvider paymentSheetProvider;

    private ValueProvider paymentSheetViewModelProvider;

    private ValueProvider loaderResultProvider;

    private ValueProvider packageInfoProvider;

    private ValueProvider localeProvider;

    private ValueProvider appInfoProvider;

    private ValueProvider userAgentProvider;

    private ValueProvider sheetLauncherProvider;

    private ValueProvider metadataLoaderProvider;

    private ValueProvider consentStatusProvider;

    private ValueProvider consentStoreProvider;

    private ValueProvider consentRepositoryProvider;

    private ValueProvider customerStateProvider;

    private ValueProvider elementsSheetStateProvider;

    private ValueProvider linkCoordinatorProvider;

    private ValueProvider apiClientProvider;

    private ValueProvider linkAuthProvider;

    private ValueProvider linkClientProvider;

    private ValueProvider cardDisplayProvider;

    private ValueProvider formElementsProvider;

    private ValueProvider resourcesProvider;

    /**
     * Not wrapped in CachedProvider, so each get runs FormFactory.get and builds a new
     * DefaultFormHandler.
     */
    private ValueProvider formProvider;

    private ValueProvider selectionHandlerProvider;

    /**
     * The SheetController binding, exposed to ViewModelComponentImpl through getViewModelProvider.
     */
    private ValueProvider viewModelProvider;

    /**
     * Always refers to this. getSelf hands it to each new builder so that children point back to
     * the component that created them.
     */
    private final ComponentImpl self = this;

    // The bindings are set up in four parts, each relying on the ones before it.
    private ComponentImpl(WorkModule workModule, AnalyticsModule analyticsModule,
        ConsentModule consentModule, ClientModule clientModule,
        ViewModelStoreOwner viewModelStoreOwner, Application application,
        String publishableKey, Integer immediateStatusBarColor) {
      // Order matters. For example, initAnalytics passes errorReporterProvider, set in initSheet,
      // into EventReporterFactory, and initLink uses workConfigProvider from initSheet and
      // eventReporterProvider from initAnalytics. Factories receive a field's current value when
      // they are called, so reordering these calls would hand them null.
      initCore(workModule, analyticsModule, consentModule, clientModule, viewModelStoreOwner, application, publishableKey, immediateStatusBarColor);
      initSheet(workModule, analyticsModule, consentModule, clientModule, viewModelStoreOwner, application, publishableKey, immediateStatusBarColor);
      initAnalytics(workModule, analyticsModule, consentModule, clientModule, viewModelStoreOwner, application, publishableKey, immediateStatusBarColor);
      initLink(workModule, analyticsModule, consentModule, clientModule, viewModelStoreOwner, application, publishableKey, immediateStatusBarColor);
    }

    private void initCore(WorkModule workModule, AnalyticsModule analyticsModule,
        ConsentModule consentModule, ClientModule clientModule,
        ViewModelStoreOwner viewModelStoreOwner, Application application,
        String publishableKey, Integer immediateStatusBarColor) {
      // Deferred: the builder is created only when get runs, and it captures the component rather
      // than any field values. ViewModelComponentImpl reads the fields later through the static
      // accessors, so it sees all four steps' bindings as long as it is built after this
      // constructor returns.
      this.viewModelComponentBuilderProvider = new ValueProvider() {
            @Override
            public ViewModelComponent.Builder get() {
              return new ViewModelComponentBuilder(getSelf(ComponentImpl.this));
            }
          };
      this.stateHolderProvider = CachedProvider.of(StateHolderFactory.create());
      this.viewModelHolderProvider = CachedProvider.of(ViewModelHolderFactory.create(viewModelComponentBuilderProvider, stateHolderProvider));
      // The application instance is the source of contextProvider on the next line, and most
      // context-dependent bindings in every step read contextProvider rather than this field.
      this.applicationProvider = InstanceProvider.of(application);
      this.contextProvider = ContextFactory.create(applicationProvider);
      this.paymentConfigurationProvider = PaymentConfigurationFactory.create(contextProvider);
      // One expression both stores the field and keeps the same object typed as
      // RequestExecutorFactory for the repository factory on the next line; later bindings take
      // the field instead. The same assign-and-cast pattern recurs below wherever a typed local is
      // declared.
      RequestExecutorFactory requestExecutorFactory = (RequestExecutorFactory) (this.requestExecutorProvider = RequestExecutorFactory.create(paymentConfigurationProvider));
      this.stripeRepositoryProvider = StripeRepositoryFactory.create(contextProvider, requestExecutorFactory, ProductUsageFactory.create());
      // The only use of analyticsModule in initCore. The cached dispatcher is reused by retry, the
      // repositories, the duration logger, the loaders and the child components.
      this.ioDispatcherProvider = CachedProvider.of(IoDispatcherFactory.create(analyticsModule, LoggerFactory.create()));
      this.retryProvider = RetryFactory.create(ioDispatcherProvider, WorkContextFactory.create());
      this.paymentApiRepositoryProvider = PaymentApiRepositoryFactory.create(contextProvider, requestExecutorProvider, WorkContextFactory.create(), ProductUsageFactory.create(), stripeRepositoryProvider, retryProvider, ioDispatcherProvider);
      this.paymentMethodRepositoryProvider = PaymentMethodRepositoryFactory.create(retryProvider, stripeRepositoryProvider);
      // The key checked in build enters the graph here. Bank, account, sheet config, sheet
      // manager, analytics key, callback identifier, key option and the child options state all
      // derive from this provider.
      this.publishableKeyProvider = InstanceProvider.of(publishableKey);
      this.publishableKeyOptionProvider = PublishableKeyOptionFactory.create(publishableKeyProvider);
      this.stripeAccountProvider = CachedProvider.of(StripeAccountFactory.create());
      StripeOptionsFactory stripeOptionsFactory = (StripeOptionsFactory) (this.stripeOptionsProvider = StripeOptionsFactory.create(paymentConfigurationProvider));
      this.confirmationProvider = ConfirmationFactory.create(paymentApiRepositoryProvider, paymentMethodRepositoryProvider, publishableKeyOptionProvider, stripeAccountProvider, requestExecutorProvider, stripeOptionsFactory);
      // The launcher factory is created at wiring time and kept in its own field.
      // PaymentLauncherFactoryHolder wraps it so that LauncherHandlerFactory can take it as a
      // provider.
      this.paymentLauncherFactoryProvider = PaymentLauncherFactoryHolder.createFactoryProvider(this.paymentLauncherFactory = PaymentLauncherFactory.create(LoggerFactory.create(), ProductUsageFactory.create()));
      // ofNullable accepts the null colour that build allows. The provider is typed as
      // ProviderFactory for LauncherHandlerFactory.create and is exposed to view model components
      // through getOptionalIntegerProvider.
      ProviderFactory optionalInteger = (ProviderFactory) (this.optionalIntegerProvider = InstanceProvider.ofNullable(immediateStatusBarColor));
      this.launcherHandlerProvider = LauncherHandlerFactory.create(confirmationProvider, paymentLauncherFactoryProvider, optionalInteger, paymentConfigurationProvider);
      this.sheetRegistryProvider = CachedProvider.of(SheetRegistryFactory.create(contextProvider));
      // Like the view model builder provider, each get makes a new SheetComponentBuilder. The
      // holder below wraps this provider, and callers must still supply a SheetModule before
      // build.
      this.sheetComponentBuilderProvider = new ValueProvider() {
            @Override
            public SheetComponent.Builder get() {
              return new SheetComponentBuilder(getSelf(ComponentImpl.this));
            }
          };
      this.sheetComponentHolderProvider = CachedProvider.of(SheetComponentHolderFactory.create(sheetComponentBuilderProvider));
      // Each get yields a new FormComponentBuilder, and each build on it makes a new
      // FormComponentImpl with its own form loader and form state bindings. Both the sheet handler
      // and the sheet manager receive this provider.
      this.formComponentBuilderProvider = new ValueProvider() {
            @Override
            public FormComponent.Builder get() {
              return new FormComponentBuilder(getSelf(ComponentImpl.this));
            }
          };
    }

    private void initSheet(WorkModule workModule, AnalyticsModule analyticsModule,
        ConsentModule consentModule, ClientModule clientModule,
        ViewModelStoreOwner viewModelStoreOwner, Application application,
        String publishableKey, Integer immediateStatusBarColor) {
      // Needs sheetRegistryProvider, sheetComponentHolderProvider and formComponentBuilderProvider
      // from initCore, so initSheet has to run after initCore.
      this.sheetHandlerProvider = SheetHandlerFactory.create(sheetRegistryProvider, sheetComponentHolderProvider, formComponentBuilderProvider);
      this.cardHandlerProvider = CardHandlerFactory.create(CardBrandFactory.create(), CardFundingFactory.create());
      this.walletHandlerProvider = WalletHandlerFactory.create(WalletConfigFactory.create());
      BankConfigFactory bankConfigFactory = (BankConfigFactory) (this.bankConfigProvider = BankConfigFactory.create(publishableKeyProvider));
      this.bankHandlerProvider = BankHandlerFactory.create(publishableKeyProvider, bankConfigFactory, paymentMethodRepositoryProvider);
      AccountConfigFactory accountConfigFactory = (AccountConfigFactory) (this.accountConfigProvider = AccountConfigFactory.create(publishableKeyProvider));
      this.accountHandlerProvider = AccountHandlerFactory.create(publishableKeyProvider, accountConfigFactory, paymentMethodRepositoryProvider);
      // Combines the work module, context, IO dispatcher and method repository. The typed local
      // feeds the launcher factory on the next line, and initLink later passes the field into
      // FormElementsFactory.
      WorkConfigFactory workConfigFactory = (WorkConfigFactory) (this.workConfigProvider = WorkConfigFactory.create(workModule, contextProvider, ioDispatcherProvider, paymentMethodRepositoryProvider));
      this.googlePayFactoryProvider = GooglePayFactoryHolder.createFactoryProvider(this.googlePayFactory = GooglePayLauncherFactory.create(contextProvider, workConfigFactory, stripeRepositoryProvider, retryProvider));
      // This error reporter is also passed to EventReporterFactory in initAnalytics and to
      // FormElementsFactory in initLink.
      ErrorReporterFactory errorReporterFactory = (ErrorReporterFactory) (this.errorReporterProvider = ErrorReporterFactory.create(contextProvider));
      this.googlePayHandlerProvider = GooglePayHandlerFactory.create(googlePayFactoryProvider, errorReporterFactory);
      this.sheetConfigProvider = SheetConfigFactory.create(publishableKeyProvider);
      SheetDataSourceFactory sheetDataSourceFactory = (SheetDataSourceFactory) (this.sheetDataSourceProvider = SheetDataSourceFactory.create(paymentApiRepositoryProvider, paymentMethodRepositoryProvider));
      // The loader combines sheet config, the data source built just above and store keys. It
      // reaches the cached sheet manager only through the typed local.
      SheetLoaderFactory sheetLoaderFactory = (SheetLoaderFactory) (this.sheetLoaderProvider = SheetLoaderFactory.create(sheetConfigProvider, sheetDataSourceFactory, StoreKeysFactory.create()));
      this.sheetManagerProvider = CachedProvider.of(SheetManagerFactory.create(formComponentBuilderProvider, publishableKeyProvider, sheetLoaderFactory, sheetRegistryProvider));
      // The view model store owner enters the graph here rather than in initCore. The store,
      // confirmation handler, saved state and every analytics or link binding that needs the owner
      // are therefore wired after this line.
      this.viewModelStoreOwnerProvider = InstanceProvider.of(viewModelStoreOwner);
      this.storeProvider = CachedProvider.of(StoreFactory.create(viewModelStoreOwnerProvider));
      this.sheetStoreHandlerProvider = SheetStoreHandlerFactory.create(sheetManagerProvider, sheetRegistryProvider, storeProvider);
      // Collects the handler bindings into one set for HandlerRegistryFactory. Eight add calls
      // follow, matching the first builder argument, so adding a handler means changing both.
      this.handlersProvider = ProviderSet.builder(8, 0)
          .add(launcherHandlerProvider)
          .add(sheetHandlerProvider)
          .add(cardHandlerProvider)
          .add(walletHandlerProvider)
          .add(bankHandlerProvider)
          .add(accountHandlerProvider)
          .add(googlePayHandlerProvider)
          .add(sheetStoreHandlerProvider)
          .build();
      this.handlerRegistryProvider = HandlerRegistryFactory.create(handlersProvider);
      this.confirmationHandlerProvider = ConfirmationHandlerFactory.create(handlerRegistryProvider, viewModelStoreOwnerProvider, paymentMethodRepositoryProvider, WorkContextFactory.create());
      // Joins the registry-driven confirmation handler with the shared state holder. The sheet
      // view model store builds on both, and view model components reach that store through its
      // accessor.
      this.confirmationStateProvider = CachedProvider.of(ConfirmationStateFactory.create(confirmationHandlerProvider, stateHolderProvider));
      this.sheetViewModelStoreProvider = CachedProvider.of(SheetViewModelStoreFactory.create(confirmationStateProvider, stateHolderProvider));
      // Set at the end of initSheet because initAnalytics passes it to the view model loader on
      // its first line.
      this.savedStateHandleProvider = CachedProvider.of(SheetSavedStateFactory.create(viewModelStoreOwnerProvider));
    }

    private void initAnalytics(WorkModule workModule, AnalyticsModule analyticsModule,
        ConsentModule consentModule, ClientModule clientModule,
        ViewModelStoreOwner viewModelStoreOwner, Application application,
        String publishableKey, Integer immediateStatusBarColor) {
      // The loader depends on the owner and the saved state set at the end of initSheet. Loader
      // state, loader result, the coordinator, the payment sheet view model binding,
      // ViewModelFactory and each view model state read it.
      this.viewModelLoaderProvider = CachedProvider.of(ViewModelLoaderFactory.create(viewModelStoreOwnerProvider, savedStateHandleProvider, stateHolderProvider));
      this.durationLoggerProvider = DurationLoggerFactory.create(contextProvider, WorkContextFactory.create(), ioDispatcherProvider);
      this.analyticsKeyProvider = AnalyticsKeyFactory.create(publishableKeyProvider);
      // The unwrapped reporter is stored in defaultEventReporterProvider, and only its
      // CachedProvider wrapper is passed on. The coordinator, link auth, form elements, form
      // factory, selection handler and child components all use that one wrapper.
      this.eventReporterProvider = CachedProvider.of(this.defaultEventReporterProvider = EventReporterFactory.create(contextProvider, ModeFactory.create(), retryProvider, durationLoggerProvider, stripeRepositoryProvider, FlagFactory.create(), analyticsKeyProvider, WorkContextFactory.create(), TimeSourceFactory.create(), errorReporterProvider));
      LoaderStateFactory loaderStateFactory = (LoaderStateFactory) (this.loaderStateProvider = LoaderStateFactory.create(viewModelLoaderProvider));
      this.linkHandlerProvider = CachedProvider.of(LinkHandlerFactory.create(viewModelStoreOwnerProvider, savedStateHandleProvider, loaderStateFactory));
      this.selectionSaverProvider = CachedProvider.of(SelectionSaverFactory.create());
      this.customerRepositoryProvider = CachedProvider.of(CustomerRepositoryFactory.create(paymentApiRepositoryProvider, paymentConfigurationProvider, ioDispatcherProvider, paymentMethodRepositoryProvider, WorkContextFactory.create(), ProductUsageFactory.create()));
      // linkStateProvider is assigned inside this call and wraps LinkStateFactory over the sheet
      // component holder. Both linkStatus and, three lines later, linkAccount read from it.
      this.linkStatusProvider = LinkStatusFactory.create(this.linkStateProvider = CachedProvider.of(LinkStateFactory.create(sheetComponentHolderProvider)));
      CallbackIdentifierFactory callbackIdentifierFactory = (CallbackIdentifierFactory) (this.callbackIdentifierProvider = CallbackIdentifierFactory.create(publishableKeyProvider));
      this.cardsProvider = CardsFactory.create(stateHolderProvider, callbackIdentifierFactory);
      this.linkAccountProvider = LinkAccountFactory.create(linkStateProvider);
      GooglePayRepositoryFactory googlePayRepositoryFactory = (GooglePayRepositoryFactory) (this.googlePayRepositoryProvider = GooglePayRepositoryFactory.create(contextProvider, ProductUsageFactory.create(), retryProvider));
      this.walletStateProvider = WalletStateFactory.create(sheetComponentHolderProvider, savedStateHandleProvider, googlePayRepositoryFactory, viewModelStoreOwnerProvider);
      // The coordinator takes sixteen inputs, all set earlier in this step or in previous ones.
      // The payment sheet view model binding, each view model scope and each
      // AnalyticsViewModelFactory read this wrapped provider.
      this.paymentSheetProvider = CachedProvider.of(SheetCoordinatorFactory.create(stateHolderProvider, viewModelStoreOwnerProvider, eventReporterProvider, paymentMethodRepositoryProvider, WorkContextFactory.create(), selectionSaverProvider, customerRepositoryProvider, savedStateHandleProvider, linkStatusProvider, cardsProvider, callbackIdentifierProvider, linkAccountProvider, linkHandlerProvider, walletStateProvider, confirmationStateProvider, viewModelLoaderProvider));
      this.paymentSheetViewModelProvider = PaymentSheetViewModelFactory.create(savedStateHandleProvider, linkHandlerProvider, viewModelLoaderProvider, paymentSheetProvider);
      this.loaderResultProvider = LoaderResultFactory.create(viewModelLoaderProvider);
      this.packageInfoProvider = PackageInfoFactory.create(contextProvider);
      this.localeProvider = CachedProvider.of(LocaleFactory.create(contextProvider));
      // appInfoProvider is built from package info and locale inside this expression. The user
      // agent then combines it with the context, and the launcher on the next line takes the typed
      // user-agent local.
      UserAgentFactory userAgentFactory = (UserAgentFactory) (this.userAgentProvider = UserAgentFactory.create(this.appInfoProvider = AppInfoFactory.create(packageInfoProvider, localeProvider), contextProvider));
      this.sheetLauncherProvider = CachedProvider.of(SheetLauncherFactory.create(stateHolderProvider, savedStateHandleProvider, loaderResultProvider, userAgentFactory));
      // Read only by FormElementsFactory in initLink.
      this.metadataLoaderProvider = MetadataLoaderFactory.create(contextProvider, WorkContextFactory.create());
    }

    private void initLink(WorkModule workModule, AnalyticsModule analyticsModule,
        ConsentModule consentModule, ClientModule clientModule,
        ViewModelStoreOwner viewModelStoreOwner, Application application,
        String publishableKey, Integer immediateStatusBarColor) {
      // initLink is the first step to use consentModule and clientModule. It also needs fields
      // from all earlier steps, including the event reporter, customer repository, metadata
      // loader, work config, error reporter and sheet registry.
      this.consentStatusProvider = ConsentStatusFactory.create(consentModule);
      // This is the root's consent store. SheetComponentImpl builds its own from the same
      // application provider instead of reading this field.
      this.consentStoreProvider = ConsentStoreFactory.create(applicationProvider);
      this.consentRepositoryProvider = ConsentRepositoryFactory.create(paymentApiRepositoryProvider, paymentConfigurationProvider, WorkContextFactory.create(), consentStatusProvider, consentStoreProvider);
      this.customerStateProvider = CustomerStateFactory.create(customerRepositoryProvider);
      this.elementsSheetStateProvider = ElementsSheetStateFactory.create(sheetComponentHolderProvider);
      this.linkCoordinatorProvider = CachedProvider.of(LinkCoordinatorFactory.create(analyticsModule));
      // The API client needs the link coordinator created just above, and its typed local feeds
      // LinkAuthFactory on the next line.
      ApiClientFactory apiClientFactory = (ApiClientFactory) (this.apiClientProvider = ApiClientFactory.create(clientModule, applicationProvider, requestExecutorProvider, stripeOptionsProvider, paymentApiRepositoryProvider, WorkContextFactory.create(), ioDispatcherProvider, linkCoordinatorProvider, paymentMethodRepositoryProvider));
      // linkAuthProvider is assigned inside the argument list and then wrapped by
      // LinkClientFactory with clientModule. Form elements receive the resulting link client.
      this.linkClientProvider = LinkClientFactory.create(clientModule, this.linkAuthProvider = LinkAuthFactory.create(eventReporterProvider, apiClientFactory, WorkContextFactory.create(), customerStateProvider, sheetComponentHolderProvider, ModeFactory.create(), ioDispatcherProvider));
      this.cardDisplayProvider = CardDisplayFactory.create(paymentMethodRepositoryProvider);
      // Form elements draw on seventeen inputs from every earlier step. Within this component,
      // FormFactory is its only consumer, and ViewModelFactory reaches it only through
      // FormFactory.
      this.formElementsProvider = CachedProvider.of(FormElementsFactory.create(metadataLoaderProvider, workConfigProvider, consentRepositoryProvider, customerRepositoryProvider, CardScanFactory.create(), ioDispatcherProvider, eventReporterProvider, paymentMethodRepositoryProvider, WorkContextFactory.create(), customerStateProvider, elementsSheetStateProvider, linkClientProvider, sheetRegistryProvider, StoreKeysFactory.create(), cardDisplayProvider, errorReporterProvider, CardBrandFactory.create()));
      this.resourcesProvider = CachedProvider.of(ResourceRepositoryFactory.create(viewModelStoreOwnerProvider));
      // Left unwrapped, so each resolution builds a new handler. ViewModelFactory is its only
      // reader, and that factory's result is wrapped in CachedProvider.
      this.formProvider = FormFactory.of(formElementsProvider, viewModelStoreOwnerProvider, resourcesProvider, eventReporterProvider, callbackIdentifierProvider);
      SelectionHandlerFactory selectionHandlerFactory = (SelectionHandlerFactory) (this.selectionHandlerProvider = SelectionHandlerFactory.create(viewModelStoreOwnerProvider, walletStateProvider, eventReporterProvider, stateHolderProvider, callbackIdentifierProvider));
      // ViewModelFactory receives savedStateHandleProvider as its saved-state input and casts its
      // value to SheetSavedState. The resulting provider is what getViewModelProvider exposes to
      // view model components.
      this.viewModelProvider = CachedProvider.of(ViewModelFactory.of(viewModelLoaderProvider, formProvider, savedStateHandleProvider, selectionHandlerFactory, paymentSheetViewModelProvider, stateHolderProvider));
    }

    /**
     * These static accessors give the nested component classes the parent's bindings. They read
     * the field at call time, so they return whatever the init steps have set by then.
     */
    static ValueProvider getApplicationProvider(ComponentImpl componentImpl) {
      return componentImpl.applicationProvider;
    }

    static ValueProvider getEventReporterProvider(ComponentImpl componentImpl) {
      return componentImpl.eventReporterProvider;
    }

    static ValueProvider getRetryProvider(ComponentImpl componentImpl) {
      return componentImpl.retryProvider;
    }

    static ValueProvider getViewModelProvider(ComponentImpl componentImpl) {
      return componentImpl.viewModelProvider;
    }

    static ValueProvider getPaymentSheetProvider(ComponentImpl componentImpl) {
      return componentImpl.paymentSheetProvider;
    }

    static ValueProvider getCardsProvider(ComponentImpl componentImpl) {
      return componentImpl.cardsProvider;
    }

    static ValueProvider getPaymentSheetViewModelProvider(ComponentImpl componentImpl) {
      return componentImpl.paymentSheetViewModelProvider;
    }

    static ValueProvider getSheetLauncherProvider(ComponentImpl componentImpl) {
      return componentImpl.sheetLauncherProvider;
    }

    static ValueProvider getSheetViewModelStoreProvider(ComponentImpl componentImpl) {
      return componentImpl.sheetViewModelStoreProvider;
    }

    static ValueProvider getViewModelLoaderProvider(ComponentImpl componentImpl) {
      return componentImpl.viewModelLoaderProvider;
    }

    /**
     * Used by the anonymous builder providers in initCore to pass the enclosing component to each
     * new builder.
     */
    static ComponentImpl getSelf(ComponentImpl componentImpl) {
      return componentImpl.self;
    }

    static ValueProvider getSavedStateHandleProvider(ComponentImpl componentImpl) {
      return componentImpl.savedStateHandleProvider;
    }

    static ValueProvider getStripeRepositoryProvider(ComponentImpl componentImpl) {
      return componentImpl.stripeRepositoryProvider;
    }

    static ValueProvider getPublishableKeyProvider(ComponentImpl componentImpl) {
      return componentImpl.publishableKeyProvider;
    }

    static ValueProvider getLinkHandlerProvider(ComponentImpl componentImpl) {
      return componentImpl.linkHandlerProvider;
    }

    static ValueProvider getLinkCoordinatorProvider(ComponentImpl componentImpl) {
      return componentImpl.linkCoordinatorProvider;
    }

    static ValueProvider getIoDispatcherProvider(ComponentImpl componentImpl) {
      return componentImpl.ioDispatcherProvider;
    }

    static ValueProvider getRequestExecutorProvider(ComponentImpl componentImpl) {
      return componentImpl.requestExecutorProvider;
    }

    static ValueProvider getStripeOptionsProvider(ComponentImpl componentImpl) {
      return componentImpl.stripeOptionsProvider;
    }

    static ValueProvider getStoreProvider(ComponentImpl componentImpl) {
      return componentImpl.storeProvider;
    }

    static ValueProvider getPaymentMethodRepositoryProvider(ComponentImpl componentImpl) {
      return componentImpl.paymentMethodRepositoryProvider;
    }

    static ValueProvider getViewModelStoreOwnerProvider(ComponentImpl componentImpl) {
      return componentImpl.viewModelStoreOwnerProvider;
    }

    static ValueProvider getResourcesProvider(ComponentImpl componentImpl) {
      return componentImpl.resourcesProvider;
    }

    static ValueProvider getOptionalIntegerProvider(ComponentImpl componentImpl) {
      return componentImpl.optionalIntegerProvider;
    }

    static ValueProvider getPaymentApiRepositoryProvider(ComponentImpl componentImpl) {
      return componentImpl.paymentApiRepositoryProvider;
    }

    /**
     * Public entry point. It returns the value of the CachedProvider-wrapped holder binding, which
     * is built from the view model builder provider and the state holder.
     */
    @Override
    public ViewModelHolder getViewModelComponent() {
      return (ViewModelHolder) viewModelHolderProvider.get();
    }
  }

  /**
   * Per-form child component created by FormComponentBuilder. Its bindings belong to this
   * instance, so two forms built from the same parent do not share a form loader binding.
   */
  private static final class FormComponentImpl implements FormComponent {
    private ValueProvider formLoaderProvider;

    private ValueProvider cachedFormLoaderProvider;

    private ValueProvider formStateProvider;

    private ValueProvider cachedFormStateProvider;

    private final FormComponentImpl self = this;

    private final ComponentImpl componentImpl;

    private FormComponentImpl(ComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
      initForm(componentImpl);
    }

    private void initForm(ComponentImpl componentImpl) {
      // The nested assignments run innermost first. The form loader is built from the parent's
      // retry, repository, method repository and IO dispatcher providers and then wrapped.
      // FormStateFactory consumes the wrapped loader, and the state is wrapped again. getFormScope
      // reads that outer wrapper.
      this.cachedFormStateProvider = CachedProvider.of(this.formStateProvider = FormStateFactory.create(this.cachedFormLoaderProvider = CachedProvider.of(this.formLoaderProvider = FormLoaderFactory.create(ComponentImpl.getRetryProvider(componentImpl), ComponentImpl.getStripeRepositoryProvider(componentImpl), ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl), WorkContextFactory.create(), ComponentImpl.getIoDispatcherProvider(componentImpl), FlagFactory.create()))));
    }

    @Override
    public FormState getFormScope() {
      return (FormState) cachedFormStateProvider.get();
    }
  }

  /**
   * Per-sheet child component. It requires a SheetModule and builds its own loader, interactor,
   * repository, actions and view model bindings on top of the parent's shared providers.
   */
  private static final class SheetComponentImpl extends SheetComponent {
    private ValueProvider sheetModuleProvider;

    private ValueProvider sheetDispatcherProvider;

    private ValueProvider paymentLoaderProvider;

    private ValueProvider cachedPaymentLoaderProvider;

    private ValueProvider formLoaderProvider;

    private ValueProvider cachedFormLoaderProvider;

    private ValueProvider sheetInteractorProvider;

    private ValueProvider cachedSheetInteractorProvider;

    private ValueProvider sheetRepositoryProvider;

    private ValueProvider cachedSheetRepositoryProvider;

    private ValueProvider sheetResourcesProvider;

    private ValueProvider consentStoreProvider;

    private ValueProvider sheetActionsProvider;

    private ValueProvider cachedSheetActionsProvider;

    private ValueProvider sheetViewModelProvider;

    private ValueProvider cachedSheetViewModelProvider;

    /**
     * Created during initSheet and kept alongside sheetBuilderProvider, which wraps it.
     */
    private SheetBuilderDelegate sheetBuilderDelegate;

    private ValueProvider sheetBuilderProvider;

    private final SheetComponentImpl self = this;

    private final ComponentImpl componentImpl;

    /**
     * Returned as is by getSheetScope; the bindings receive it through sheetModuleProvider.
     */
    private final SheetModule sheetModule;

    private SheetComponentImpl(ComponentImpl componentImpl,
        SheetModule sheetModule) {
      this.componentImpl = componentImpl;
      this.sheetModule = sheetModule;
      initSheet(sheetModule);
    }

    private void initSheet(SheetModule sheetModule) {
      this.sheetModuleProvider = InstanceProvider.of(sheetModule);
      // Derived from the parent's IO dispatcher; only the payment loader reads it.
      this.sheetDispatcherProvider = CachedProvider.of(SheetDispatcherFactory.create(ComponentImpl.getIoDispatcherProvider(componentImpl), WorkContextFactory.create()));
      this.cachedPaymentLoaderProvider = CachedProvider.of(this.paymentLoaderProvider = PaymentLoaderFactory.create(ComponentImpl.getApplicationProvider(componentImpl), ComponentImpl.getRequestExecutorProvider(componentImpl), ComponentImpl.getStripeOptionsProvider(componentImpl), ComponentImpl.getPaymentApiRepositoryProvider(componentImpl), sheetDispatcherProvider, WorkContextFactory.create(), ComponentImpl.getLinkCoordinatorProvider(componentImpl), ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl)));
      // Wired like the loader in FormComponentImpl.initForm, but it is a separate binding owned by
      // this sheet. The interactor and the sheet builder delegate both take this wrapped loader.
      this.cachedFormLoaderProvider = CachedProvider.of(this.formLoaderProvider = FormLoaderFactory.create(ComponentImpl.getRetryProvider(componentImpl), ComponentImpl.getStripeRepositoryProvider(componentImpl), ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl), WorkContextFactory.create(), ComponentImpl.getIoDispatcherProvider(componentImpl), FlagFactory.create()));
      // Combines the parent's store with this sheet's module, payment loader and form loader.
      // getSheetInteractor, the actions, the view model and the builder delegate all read the
      // wrapped version.
      this.cachedSheetInteractorProvider = CachedProvider.of(this.sheetInteractorProvider = SheetInteractorFactory.create(ComponentImpl.getStoreProvider(componentImpl), sheetModuleProvider, cachedPaymentLoaderProvider, cachedFormLoaderProvider, ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl)));
      this.cachedSheetRepositoryProvider = CachedProvider.of(this.sheetRepositoryProvider = SheetRepositoryFactory.create(sheetModuleProvider));
      this.sheetResourcesProvider = CachedProvider.of(SheetResourcesFactory.create(ComponentImpl.getApplicationProvider(componentImpl)));
      // Built from the parent's application provider instead of reusing the parent's
      // consentStoreProvider field; only the sheet actions binding reads it.
      this.consentStoreProvider = ConsentStoreFactory.create(ComponentImpl.getApplicationProvider(componentImpl));
      this.cachedSheetActionsProvider = CachedProvider.of(this.sheetActionsProvider = SheetActionsFactory.create(cachedSheetRepositoryProvider, cachedSheetInteractorProvider, sheetResourcesProvider, ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl), consentStoreProvider));
      this.cachedSheetViewModelProvider = CachedProvider.of(this.sheetViewModelProvider = SheetViewModelFactory.create(cachedSheetRepositoryProvider, cachedSheetActionsProvider, sheetResourcesProvider, cachedSheetInteractorProvider, sheetModuleProvider, ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl), WorkContextFactory.create()));
      // The delegate is created during wiring and stored. SheetBuilderProviderFactory wraps it so
      // that getSheetBuilder can return a SheetBuilder through sheetBuilderProvider.
      this.sheetBuilderProvider = SheetBuilderProviderFactory.createFactoryProvider(this.sheetBuilderDelegate = SheetBuilderDelegate.create(sheetModuleProvider, cachedSheetInteractorProvider, cachedFormLoaderProvider, ComponentImpl.getIoDispatcherProvider(componentImpl)));
    }

    @Override
    public SheetModule getSheetScope() {
      return this.sheetModule;
    }

    @Override
    public SheetBuilder getSheetBuilder() {
      return (SheetBuilder) sheetBuilderProvider.get();
    }

    @Override
    public SheetInteractor getSheetInteractor() {
      return (SheetInteractor) cachedSheetInteractorProvider.get();
    }

    @Override
    public SheetViewModel getSheetViewModel() {
      return (SheetViewModel) cachedSheetViewModelProvider.get();
    }

    @Override
    public SheetRepository getSheetRepository() {
      return (SheetRepository) cachedSheetRepositoryProvider.get();
    }
  }

  /**
   * Per-view-model child component. It combines the three inputs checked in
   * ViewModelComponentBuilder.build with the parent's shared bindings to produce the scope and the
   * options view model.
   */
  private static final class ViewModelComponentImpl implements ViewModelComponent {
    private ValueProvider moduleProvider;

    private ValueProvider savedStateHandleProvider;

    private ValueProvider dependenciesProvider;

    private ValueProvider callbackProvider;

    private ValueProvider viewModelStateProvider;

    private ValueProvider viewModelScopeProvider;

    private ValueProvider optionsStateProvider;

    private ValueProvider viewModelProvider;

    private final ViewModelComponentImpl self = this;

    /**
     * The parent whose bindings the accessors read. It is set before initViewModel runs, because
     * that method reads it.
     */
    private final ComponentImpl componentImpl;

    private ViewModelComponentImpl(ComponentImpl componentImpl,
        ViewModelArgs module,
        SavedStateHandle savedStateHandle, ViewModelScope.Dependencies dependencies) {
      this.componentImpl = componentImpl;
      initViewModel(module, savedStateHandle, dependencies);
    }

    private void initViewModel(ViewModelArgs module,
        SavedStateHandle savedStateHandle, ViewModelScope.Dependencies dependencies) {
      this.moduleProvider = InstanceProvider.of(module);
      // This handle is the one passed to build and is distinct from the parent's
      // savedStateHandleProvider. OptionsStateFactory receives both, while
      // AnalyticsViewModelFactory gets only this one and casts it to SavedStateHandle.
      this.savedStateHandleProvider = InstanceProvider.of(savedStateHandle);
      // dependenciesProvider is assigned inside the call. The callback joins the caller's
      // dependencies with the parent's payment sheet view model binding, and both the view model
      // state and the options state take it.
      this.callbackProvider = CachedProvider.of(CallbackFactory.create(this.dependenciesProvider = InstanceProvider.of(dependencies), ComponentImpl.getPaymentSheetViewModelProvider(componentImpl)));
      // The nesting runs innermost first. The view model state is built from the parent's store,
      // loader and event reporter plus this component's module, handle and callback. The scope
      // then adds the parent's coordinator, saved state, launcher, SheetController provider and
      // payment sheet view model binding.
      this.viewModelScopeProvider = CachedProvider.of(ViewModelScopeFactory.create(this.viewModelStateProvider = CachedProvider.of(ViewModelStateFactory.create(ComponentImpl.getSheetViewModelStoreProvider(componentImpl), moduleProvider, savedStateHandleProvider, ComponentImpl.getViewModelLoaderProvider(componentImpl), ComponentImpl.getEventReporterProvider(componentImpl), callbackProvider)), ComponentImpl.getPaymentSheetProvider(componentImpl), ComponentImpl.getSavedStateHandleProvider(componentImpl), ComponentImpl.getSheetLauncherProvider(componentImpl), ComponentImpl.getViewModelProvider(componentImpl), ComponentImpl.getPaymentSheetViewModelProvider(componentImpl)));
      // optionsStateProvider is assigned inside the argument list. AnalyticsViewModelFactory's six
      // inputs are passed in the order its get resolves them.
      this.viewModelProvider = CachedProvider.of(AnalyticsViewModelFactory.of(this.optionsStateProvider = CachedProvider.of(OptionsStateFactory.create(moduleProvider, savedStateHandleProvider, ComponentImpl.getSavedStateHandleProvider(componentImpl), ComponentImpl.getCardsProvider(componentImpl), ComponentImpl.getLinkHandlerProvider(componentImpl), ComponentImpl.getResourcesProvider(componentImpl), ComponentImpl.getPaymentMethodRepositoryProvider(componentImpl), ComponentImpl.getOptionalIntegerProvider(componentImpl), ComponentImpl.getPublishableKeyProvider(componentImpl), callbackProvider)), ComponentImpl.getPaymentSheetProvider(componentImpl), savedStateHandleProvider, ComponentImpl.getViewModelStoreOwnerProvider(componentImpl), ComponentImpl.getEventReporterProvider(componentImpl), ComponentImpl.getPublishableKeyProvider(componentImpl)));
    }

    @Override
    public ViewModelScope getViewModelScope() {
      return (ViewModelScope) viewModelScopeProvider.get();
    }

    @Override
    public OptionsViewModel getViewModel() {
      return (OptionsViewModel) viewModelProvider.get();
    }
  }

  /**
   * Holds only the parent; every build returns a new FormComponentImpl.
   */
  private static final class FormComponentBuilder implements FormComponent.Builder {
    private final ComponentImpl componentImpl;

    private FormComponentBuilder(ComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public FormComponent build() {
      return new FormComponentImpl(componentImpl);
    }
  }

  private static final class SheetComponentBuilder implements SheetComponent.Builder {
    private SheetModule sheetModule;

    private final ComponentImpl componentImpl;

    private SheetComponentBuilder(ComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public SheetComponentBuilder sheetModule(SheetModule sheetModule) {
      // A null module is rejected here at the setter, so build fails only when sheetModule was
      // never called.
      this.sheetModule = Checks.notNull(sheetModule);
      return this;
    }

    @Override
    public SheetComponent build() {
      // build may be called more than once. Each call makes a new SheetComponentImpl that shares
      // the stored module.
      Checks.requirePresent(sheetModule, SheetModule.class);
      return new SheetComponentImpl(componentImpl, sheetModule);
    }
  }

  private static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    private final ComponentImpl componentImpl;

    private ViewModelComponentBuilder(ComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    /**
     * All three inputs are required. Each build makes a new ViewModelComponentImpl against the
     * same parent.
     */
    @Override
    public ViewModelComponent build(ViewModelArgs module, SavedStateHandle savedStateHandle,
        ViewModelScope.Dependencies dependencies) {
      Checks.notNull(module);
      Checks.notNull(savedStateHandle);
      Checks.notNull(dependencies);
      return new ViewModelComponentImpl(componentImpl, module, savedStateHandle, dependencies);
    }
  }
}
