/* Stand-in for Kawa's gnu.expr.ModuleMethod, written for the screens of this app. */
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;

/**
 * A procedure that a module body carries out: applying it calls the module's applyN for the
 * argument count with this method, and the module switches on the selector.
 */
public class ModuleMethod extends Procedure {
  /** The number the module's apply and match methods switch on. */
  public final int selector;

  final ModuleBody module;

  final Object name;

  /** The arity: (most arguments << 12) | fewest arguments. */
  final int numArgs;

  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  /** Records a property of the method, such as its source location. */
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + name + ">";
  }
}
