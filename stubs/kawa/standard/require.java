/* Stand-in for Kawa's kawa.standard.require, written for the screens of this app. */
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Scheme's require: loading a module by its class. */
public class require {
  /** The module instance of className, making and registering one on first use. */
  public static Object find(String className) {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      try {
        module = Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot load module " + className, e);
      }
      ModuleInfo.register(module);
    }
    return module;
  }
}
