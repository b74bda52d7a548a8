/* Stand-in for Kawa's kawa.lang.Promise, written for the screens of this app. */
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: its thunk runs the first time it is forced, and the value is kept. */
public class Promise {
  private Procedure thunk;

  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /** The thunk's value, computed on the first call only. */
  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
