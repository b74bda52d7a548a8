/* Stand-in for Kawa's gnu.expr.ModuleInfo, written for the screens of this app. */
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The loaded modules, one instance per class. */
public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

  /** Records module as the instance of its class. */
  public static void register(Object module) {
    INSTANCES.put(module.getClass().getName(), module);
  }

  /** The registered instance of className, or null. */
  public static Object find(String className) {
    return INSTANCES.get(className);
  }
}
