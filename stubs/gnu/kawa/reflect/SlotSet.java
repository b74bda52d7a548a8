/* Stand-in for Kawa's gnu.kawa.reflect.SlotSet, written for the screens of this app. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** Writing a public field by name. */
public class SlotSet {
  /** (set-field! object name value): stores value in object's public field called name. */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return Values.empty;
    }
  };
}
