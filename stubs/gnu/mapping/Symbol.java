/* Stand-in for Kawa's gnu.mapping.Symbol, written for the screens of this app. */
package gnu.mapping;

/** A named symbol; its printed form is its name. */
public class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  /** The symbol's name, as the screens print it in event and log names. */
  @Override
  public String toString() {
    return name;
  }
}
