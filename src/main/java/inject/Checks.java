/*
 * Static argument checks used by the provider classes; the private constructor stops
 * instantiation.
 */
package inject;

public final class Checks {
  private Checks() {
  }

  /**
   * Throws NullPointerException for null, else returns the reference.
   */
  public static <T> T notNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Throws IllegalStateException naming the class when a required builder value was not set.
   */
  public static <T> void requirePresent(T value, Class<T> type) {
    if (value == null) {
      // For example, requirePresent(null, String.class) throws with the message "java.lang.String
      // must be set". getCanonicalName gives null for local and anonymous classes, and the message
      // then reads "null must be set".
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }
}
