/* Stand-in for Kawa's gnu.mapping.Environment, written for the screens of this app. */
package gnu.mapping;

import java.util.HashMap;

/** A named table of values bound to symbols. */
public class Environment {
  private final String name;

  private final HashMap<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  /** Makes a new, empty environment with this name. */
  public static Environment make(String name) {
    return new Environment(name);
  }

  /** Binds symbol to value, replacing an earlier binding. */
  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  /** The value bound to symbol, or null when it is unbound. */
  public Object get(Symbol symbol) {
    return bindings.get(symbol);
  }

  /** Whether symbol has a binding, even one to null. */
  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  /** The environment's name, as the screens' log messages print it. */
  @Override
  public String toString() {
    return name;
  }
}
