// Starts the app under Robolectric as Android does, then plays JavaScript's part through the host
// of the React Native stand-in, and shows once each part that the app's other code calls.
// Run it with: mvn -B test -Dtest=AppExample

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStore;

import activity.ViewModelArgs;
import app.cache.CacheHelper;
import app.json.CaseConverter;
import app.json.GsonConverterKt;
import app.json.OrgJsonConverter;
import app.json.ProviderHelperKt;
import app.storage.CacheStore;
import com.briravia.android.MainActivity;
import com.briravia.android.appsettings.ApplicationSettingsModule;
import com.briravia.android.notification.RNMediaNotificationManagerModule;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.JsonParser;
import com.stripe.android.paymentelement.embedded.form.FormResult;
import components.SheetComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import payment.PaymentSelection;
import paymentsheet.injection.OptionsViewModel;
import paymentsheet.injection.PaymentSheetComponents;
import paymentsheet.injection.ViewModelHolder;
import persistence.SheetStoreHandler;
import scope.ViewModelScope;
import sheet.SheetModule;
import t4.BackgroundEnterEvent;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the Android framework on the JVM, so the whole flow lives in one test method:
 * every step shares the same activity, host and module objects, and they run in written order.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
  @Test
  public void run() throws Exception {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    // setup() takes the activity through create, start and resume with the launcher intent, so the
    // React delegate exists before anything below reads it.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
    MainActivity activity = controller.get();
    ReactActivityDelegate host = activity.getReactActivityDelegate();
    System.out.println("Started component " + host.getMainComponentName() + " with modules " + host.getNativeModules().keySet());

    // JavaScript calls ApplicationSettings.
    ApplicationSettingsModule settings = (ApplicationSettingsModule) host.getNativeModule("ApplicationSettings");
    // The group map is filled first and then nested under the channel's "group" key, so the
    // channel goes in as one map that holds a nested group map.
    WritableMap group = Arguments.createMap();
    group.putString("id", "care");
    group.putString("name", "Care team");
    WritableMap channel = Arguments.createMap();
    channel.putString("id", "reminders");
    channel.putString("name", "Session reminders");
    channel.putBoolean("vibrate", true);
    channel.putMap("group", group);
    // Each call gets its own printed promise, so the output shows which method settled and how; a
    // call that never settles prints nothing.
    settings.createNotificationChannel(channel, printed("createNotificationChannel"));
    settings.notificationChannelsDetails(printed("notificationChannelsDetails"));
    settings.checkPermissions(printed("checkPermissions"));
    // Exact alarms are reported as not allowed before the request, and the next step reads the
    // activity that the request started for a result; if none was started, request is null and
    // reading its intent throws.
    ShadowAlarmManager.setCanScheduleExactAlarms(false);
    settings.askScheduleExactAlarmPermission(printed("askScheduleExactAlarmPermission"));
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    System.out.println("Opened " + request.intent.getAction() + " with request code " + request.requestCode);
    // The user allows exact alarms and comes back.
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
    // receiveResult finds the pending request by its intent and passes its request code, RESULT_OK
    // and no data to the activity's result callback.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);

    // JavaScript sets the media metadata; the video view goes to the background with its player.
    RNMediaNotificationManagerModule media = (RNMediaNotificationManagerModule) host.getNativeModule("RNMediaNotificationManager");
    media.metadata("Breathing exercise", "Session 3", Arguments.createMap());
    // Posted on the default EventBus, so only subscribers registered there receive it; the lambda
    // it carries always returns true.
    EventBus.getDefault().post(new BackgroundEnterEvent(() -> true));
    // getNotification returns null when nothing was posted under PLAYBACK_NOTIFICATION_ID, and the
    // extras read below would then throw NullPointerException.
    Notification notification = shadowOf(activity.getSystemService(NotificationManager.class))
        .getNotification(RNMediaNotificationManagerModule.PLAYBACK_NOTIFICATION_ID);
    System.out.print("Notification \"" + notification.extras.getString(Notification.EXTRA_TITLE) + "\" / \""
        + notification.extras.getString(Notification.EXTRA_TEXT) + "\" with buttons");
    // actions is null on a notification built without buttons, which would make this loop throw.
    for (Notification.Action action : notification.actions) {
      System.out.print(" " + action.title);
    }
    System.out.println();
    // Only the first action's PendingIntent is sent, as if the user pressed that button.
    notification.actions[0].actionIntent.send();
    // Idling the main looper runs the work that the send queued there, so its events are emitted
    // before they are printed.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Events that reached JavaScript: " + host.getReactContext().getEmittedEvents());

    // The parts that the app's other code calls.
    System.out.println("toWritableMap: " + GsonConverterKt.toWritableMap(JsonParser.parseString("{\"id\":7,\"tags\":[\"calm\",null]}")));
    System.out.println("parseReadableMap: " + OrgJsonConverter.INSTANCE.parseReadableMap("{\"count\":3,\"nested\":{\"ok\":true}}"));
    System.out.println("toCamelCase: " + CaseConverter.INSTANCE.toCamelCase("USER_first_name"));
    // 1024 * 1024 = 1048576 bytes, one mebibyte.
    CacheStore store = ProviderHelperKt.getCacheInstance(activity, 1024 * 1024);
    System.out.println("getCacheInstance: " + store.getMaxSize() + " bytes in " + store.getDirectory());
    // From Java a suspend lambda is a two-argument function ending in a Continuation, and
    // computeCached takes that continuation last and returns Object; the first lambda yields 21
    // and the second doubles its input, so 21 passed through gives 42.
    Object cached = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        CacheHelper.INSTANCE.<Integer, Integer>computeCached(CacheHelper.INSTANCE.createReference(),
            computeScope -> 21, (value, transformContinuation) -> value * 2, continuation));
    System.out.println("computeCached: " + cached);
    // A Complete result is put into a fresh Intent and read back, then a blank Intent shows the
    // case where no result is stored.
    Intent result = FormResult.Companion.putResult(new Intent(), new FormResult.Complete(new PaymentSelection(), true));
    System.out.println("FormResult: " + FormResult.Companion.getResult(result) + ", without one: " + FormResult.Companion.getResult(new Intent()));

    // The supplier lambda captures this one store, so every call to it hands out the same
    // ViewModelStore.
    ViewModelStore viewModelStore = new ViewModelStore();
    ViewModelHolder holder = PaymentSheetComponents.factory()
        .build(() -> viewModelStore, activity.getApplication(), "pk_test_example", null).getViewModelComponent();
    // ViewModelArgs has no members, so a new instance carries no input.
    OptionsViewModel viewModel = holder.build(new ViewModelArgs(), new SavedStateHandle(), new ViewModelScope.Dependencies()).getViewModel();
    SheetComponent sheet = viewModel.getPaymentSheet().getWalletState().getSheetComponentHolder().build(new SheetModule());
    System.out.println("Payment sheet: view model for " + viewModel.getPublishableKey() + ", sheet interactor "
        + sheet.getSheetInteractor() + ", sheet builder " + sheet.getSheetBuilder());
    // Only SheetStoreHandler entries are printed; other handlers are skipped, and if none match
    // nothing is printed.
    for (Object handler : viewModel.getPaymentSheet().getConfirmationState().getConfirmationHandler().getHandlerRegistry().getHandlers()) {
      if (handler instanceof SheetStoreHandler) {
        System.out.println("Form scope: " + ((SheetStoreHandler) handler).getSheetManager().formScope());
      }
    }
    // Destroying the controller last takes the activity through pause, stop and destroy after
    // every check has run.
    controller.destroy();
  }

  /** A promise as JavaScript holds it: it prints how it is settled. */
  private static Promise printed(String method) {
    // Each settle prints one line headed by the method name; the object keeps no state, so a
    // promise settled twice prints twice.
    return new Promise() {
      @Override
      public void resolve(Object value) {
        System.out.println(method + " resolved: " + value);
      }

      @Override
      public void reject(Throwable throwable) {
        System.out.println(method + " rejected: " + throwable);
      }

      @Override
      public void reject(String code, Throwable throwable) {
        System.out.println(method + " rejected " + code + ": " + throwable);
      }

      @Override
      public void reject(String code, String message) {
        System.out.println(method + " rejected " + code + ": " + message);
      }
    };
  }
}
