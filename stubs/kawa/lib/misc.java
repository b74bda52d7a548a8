/* Stand-in for Kawa's kawa.lib.misc, written for the screens of this app. */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/** Scheme's symbol and promise procedures. */
public class misc {
  /** The symbol's name. */
  public static String symbol$To$String(Symbol symbol) {
    return symbol.toString();
  }

  /** The shared symbol with this name. */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return SimpleSymbol.valueOf(name.toString());
  }

  /** A promise's value; anything else comes back as it is. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }
}
