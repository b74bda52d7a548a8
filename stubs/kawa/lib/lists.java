/* Stand-in for Kawa's kawa.lib.lists, written for the screens of this app. */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Scheme's list procedures. */
public class lists {
  public static final Procedure car = new Accessor("a");

  public static final Procedure cdr = new Accessor("d");

  public static final Procedure cadr = new Accessor("ad");

  public static final Procedure caddr = new Accessor("add");

  public static final Procedure cadddr = new Accessor("addd");

  /** A new pair of car and cdr. */
  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of list's elements in the opposite order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** c[ad]+r: takes the car ('a') or cdr ('d') of its argument for each letter, rightmost first. */
  private static class Accessor extends Procedure {
    private final String path;

    Accessor(String path) {
      this.path = path;
    }

    @Override
    public Object applyN(Object[] args) {
      Object value = args[0];
      for (int i = path.length(); --i >= 0; ) {
        Pair pair = (Pair) value;
        value = path.charAt(i) == 'a' ? pair.getCar() : pair.getCdr();
      }
      return value;
    }
  }
}
