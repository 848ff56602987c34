// Stand-in for the event bus library: delivers each posted event, on the posting thread, to the
// registered @Subscribe methods whose parameter type matches it.
package tk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
  private static final EventBus DEFAULT = new EventBus();

  private final List<Object> subscribers = new CopyOnWriteArrayList<>();

  public static EventBus getDefault() {
    return DEFAULT;
  }

  /** Registers the subscriber. */
  public void q(Object subscriber) {
    if (!subscribers.contains(subscriber)) {
      subscribers.add(subscriber);
    }
  }

  /** Unregisters the subscriber. */
  public void t(Object subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(Object event) {
    for (Object subscriber : subscribers) {
      for (Method method : subscriber.getClass().getMethods()) {
        if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
            && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.invoke(subscriber, event);
          } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
