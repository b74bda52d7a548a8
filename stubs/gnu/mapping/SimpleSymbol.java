/* Stand-in for Kawa's gnu.mapping.SimpleSymbol, written for the screens of this app. */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol that has one shared instance per name, so symbols compare with ==. */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** Answers the shared instance for this name, making this one it when the name is new. */
  public Object readResolve() {
    return valueOf(name);
  }

  /** Answers the shared symbol named name. */
  public static SimpleSymbol valueOf(String name) {
    return TABLE.computeIfAbsent(name, SimpleSymbol::new);
  }
}
