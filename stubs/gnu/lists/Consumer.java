/* Stand-in for Kawa's gnu.lists.Consumer, written for the screens of this app. */
package gnu.lists;

/** Where a procedure's results are written. */
public interface Consumer {
  /** Takes one result. */
  void writeObject(Object value);
}
