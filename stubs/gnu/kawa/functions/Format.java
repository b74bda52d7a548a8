/* Stand-in for Kawa's gnu.kawa.functions.Format, written for the screens of this app. */
package gnu.kawa.functions;

/** Scheme's format, with the ~A directive. */
public class Format {
  /** format with each ~A replaced by the next argument's printed form. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i) && next < args.length) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
