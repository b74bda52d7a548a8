/* Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written for the screens of this app. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Reading a public field by name. */
public class SlotGet {
  /** (field object name): the value of object's public field called name. */
  public static final Procedure field = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
