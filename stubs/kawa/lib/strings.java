/* Stand-in for Kawa's kawa.lib.strings, written for the screens of this app. */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** Scheme's string procedures. */
public class strings extends ModuleBody {
  /** string-append as a procedure of any number of strings. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  /** A new string of the strings' characters one after another. */
  public static FString stringAppend(Object... strings) {
    StringBuilder joined = new StringBuilder();
    for (Object string : strings) {
      joined.append(string);
    }
    return new FString(joined.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method == string$Mnappend ? stringAppend(args) : super.applyN(method, args);
  }
}
