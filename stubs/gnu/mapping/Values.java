/* Stand-in for Kawa's gnu.mapping.Values, written for the screens of this app. */
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; the screens use only the empty result. */
public class Values {
  /** The result of a procedure that returns nothing. */
  public static final Values empty = new Values();

  private Values() {
  }

  /** Hands value to out, unless it is the empty result. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
