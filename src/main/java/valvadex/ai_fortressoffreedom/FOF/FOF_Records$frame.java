/*
 * Routes calls on the screen's ModuleMethods by selector number. Each matchN checks whether a call
 * with N arguments fits a selector and, if so, stores the arguments, the method and N as pc in the
 * CallContext and answers 0. Each applyN then runs either a static FOF_Records method or an
 * instance method of screen. Symbol, Throwable, Component, String and Object[] arguments are
 * checked in match and cast again in apply, where a failed cast becomes a WrongType. Selectors not
 * handled here fall through to ModuleBody, whose match methods answer -1 and whose apply methods
 * throw IllegalArgumentException.
 */
package valvadex.ai_fortressoffreedom.FOF;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class FOF_Records$frame extends ModuleBody {
  /**
   * Every case that calls through screen dereferences it, so it must be set before those selectors
   * are applied.
   */
  FOF_Records screen;

  /**
   * Accepts the twelve zero-argument selectors, 15 through 26, without checks; pc 0 records that
   * no argument values were stored.
   */
  public int match0 (ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 15:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 16:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
    }
    return super.match0 (proc, ctx);
  }

  /**
   * Selectors 15, 17 to 19, 21, 22, 24 and 25 call static FOF_Records methods and do not touch
   * screen, while 16, 20, 23 and 26 go through screen. Selector 16 runs $define for its effect and
   * answers Values.empty.
   */
  public Object apply0 (ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return FOF_Records.returnNull ();
      case 16:
        screen.$define ();
        return Values.empty;
      case 17:
        return FOF_Records.setAppProperties ();
      case 18:
        return FOF_Records.setButton1TextRepl ();
      case 19:
        return FOF_Records.setButton1Text ();
      case 20:
        return screen.Button1$Click ();
      case 21:
        return FOF_Records.setButton2TextRepl ();
      case 22:
        return FOF_Records.setButton2Text ();
      case 23:
        return screen.Button2$Click ();
      case 24:
        return FOF_Records.setButton3TextRepl ();
      case 25:
        return FOF_Records.setButton3Text ();
      case 26:
        return screen.Button3$Click ();
    }
    return super.apply0 (method);
  }

  // Negative results (-786431 + n) report a type mismatch at argument position n + 1.
  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) {
    // Selectors 1, 10 and 11 take any argument, while 3, 5 and 12 check its type first. A mismatch
    // returns before any ctx field is written, so ctx keeps its previous contents.
    switch (proc.selector) {
      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 5:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 12:
        if (arg1 instanceof Throwable) {
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
    }
    return super.match1 (proc, arg1, ctx);
  }

  /**
   * Selectors 7, 9 and 14 take any pair. Selectors 2, 3 and 6 need a Symbol first and never check
   * the second argument. Selector 3 also appears in match1, so it takes one or two arguments.
   */
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 2:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
    }
    return super.match2(proc, arg1, arg2, ctx);
  }

  /**
   * Each case mirrors a match2 case. Selectors 2, 3 and 6 cast arg1 to Symbol and pass arg2
   * through unchanged. Only 3 and 14 return what screen answers; the others answer Values.empty.
   */
  public Object apply2 (ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 7:
        screen.addToEvents(arg1, arg2);
        return Values.empty;
      case 2:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
          }
          screen.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 6:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
          }
          screen.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 9:
        screen.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return screen.lookupHandler(arg1, arg2);
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          }
          return screen.lookupInFormEnvironment(symbol, arg2);
        }
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Selector 8 takes any four values. Selector 13 checks left to right for a Component, a String,
   * a String and an Object[], and stops at the first mismatch. For example, a non-String third
   * argument answers -786429, that is -786431 + 2, after value1 and value2 have already been
   * stored but before proc and pc are set.
   */
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 13:
        if (!(arg1 instanceof Component))
          return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
    }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        screen.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      // Casts the four arguments in the same order that match4 checks them, so a failure reports
      // the first bad position.
      case 13:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
          }
          // The boolean from screen.dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE
          // because apply methods answer an Object.
          return screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Selectors 1, 10, 11 and 12 hand arg1 to screen and answer Values.empty. Selector 12 passes
   * arg1 on as an Object even though match1 required a Throwable. Selector 5 answers a boxed
   * Boolean, and selector 3 uses the one-argument lookup, unlike apply2's two-argument form.
   */
  public Object apply1 (ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 12:
        screen.processException(arg1);
        return Values.empty;
      case 1:
        screen.androidLogForm(arg1);
        return Values.empty;
      case 10:
        screen.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        screen.sendError(arg1);
        return Values.empty;
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
          }
          return screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          }
          return screen.lookupInFormEnvironment(symbol);
        }
    }
    return super.apply1(method, arg1);
  }
}
