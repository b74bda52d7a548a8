/* Stand-in for Kawa's gnu.expr.Language, written for the screens of this app. */
package gnu.expr;

/** A language whose conventions the running code follows. */
public abstract class Language {
  private static Language defaults;

  /** Makes language the one in force. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
