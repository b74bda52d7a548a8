/* Stand-in for Kawa's gnu.mapping.CallContext, written for the screens of this app. */
package gnu.mapping;

import gnu.lists.Consumer;

/** A thread's call state: where results go, and the arguments that the frames' matchN store. */
public class CallContext {
  private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;

  public Object value1;

  public Object value2;

  public Object value3;

  public Object value4;

  public Procedure proc;

  /** How many of value1..value4 the last match filled. */
  public int pc;

  /** This thread's context. */
  public static CallContext getInstance() {
    return CURRENT.get();
  }
}
