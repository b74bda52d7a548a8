/*
 * Routes calls on BOOTS's ModuleMethod objects back to BOOTS by selector number. For each arity,
 * matchN checks argument types, stores the arguments and procedure in the CallContext and returns
 * 0, while applyN casts and calls the target. One-argument selectors are 1, 3, 5, 10, 11 and 12;
 * two-argument ones are 2, 3, 6, 7, 9 and 14; four-argument ones are 8 and 13; zero-argument ones
 * are 15 to 22. Selector 3 appears with one and with two arguments, matching the two
 * lookupInFormEnvironment overloads. Any other selector falls through to ModuleBody.
 */
package valvadex.ai_fortressoffreedom.FOF;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class BootsFrame extends ModuleBody {
  /**
   * Set by the BOOTS constructor right after creating this frame; the instance-method selectors
   * need it to be non-null.
   */
  BOOTS screen;

  @Override
  public Object apply1(ModuleMethod vmod, Object arg1) throws Throwable {
    switch (vmod.selector) {
      case 1:
        this.screen.androidLogForm(arg1);
        return Values.empty;
      case 3:
        try {
          return this.screen.lookupInFormEnvironment((Symbol) arg1);
        }
        catch (ClassCastException classCastException) {
          // The WrongType reports argument position 1 along with the Scheme-style procedure name.
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        }
      case 5:
        try {
          return this.screen.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
        }
      case 10:
        this.screen.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.screen.sendError(arg1);
        return Values.empty;
      case 12:
        this.screen.processException(arg1);
        return Values.empty;
    }
    return super.apply1(vmod, arg1);
  }

  @Override
  public int match1(ModuleMethod vmod, Object arg1, CallContext ctx) {
    switch (vmod.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = vmod;
        ctx.pc = 1;
        return 0;
      case 3:
        // The Symbol check here means the cast in apply1 for this selector cannot fail when
        // reached through match1.
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = vmod;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 5:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = vmod;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        ctx.value1 = arg1;
        ctx.proc = vmod;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = vmod;
        ctx.pc = 1;
        return 0;
      case 12:
        // Selector 12 is accepted only when the argument is an exception.
        if (arg1 instanceof Throwable) {
          ctx.value1 = arg1;
          ctx.proc = vmod;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
    }
    return super.match1(vmod, arg1, ctx);
  }

  @Override
  public Object apply2(ModuleMethod vmod, Object arg1, Object arg2) throws Throwable {
    switch (vmod.selector) {
      case 2:
        try {
          this.screen.addToFormEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        }
      case 3:
        try {
          return this.screen.lookupInFormEnvironment((Symbol) arg1, arg2);
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        }
      case 6:
        try {
          this.screen.addToGlobalVarEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        }
      case 7:
        this.screen.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.screen.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.screen.lookupHandler(arg1, arg2);
    }
    return super.apply2(vmod, arg1, arg2);
  }

  @Override
  public int match2(ModuleMethod vmod, Object arg1, Object arg2, CallContext ctx) {
    switch (vmod.selector) {
      case 2:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = vmod;
          ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 3:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = vmod;
          ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 6:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = vmod;
          ctx.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = vmod;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = vmod;
        ctx.pc = 2;
        return 0;
      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = vmod;
        ctx.pc = 2;
        return 0;
    }
    return super.match2(vmod, arg1, arg2, ctx);
  }

  @Override
  public Object apply4(ModuleMethod vmod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (vmod.selector) {
      case 8:
        this.screen.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component) arg1;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        }
        catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        }
        return this.screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    return super.apply4(vmod, arg1, arg2, arg3, arg4);
  }

  @Override
  public int match4(ModuleMethod vmod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (vmod.selector) {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = vmod;
        ctx.pc = 4;
        return 0;
      case 13:
        if (arg1 instanceof Component) {
          ctx.value1 = arg1;
          if (arg2 instanceof String) {
            ctx.value2 = arg2;
            if (arg3 instanceof String) {
              ctx.value3 = arg3;
              if (arg4 instanceof Object[]) {
                ctx.value4 = arg4;
                ctx.proc = vmod;
                ctx.pc = 4;
                return 0;
              }
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
    } 
    return super.match4(vmod, arg1, arg2, arg3, arg4, ctx);
  }

  @Override
  public Object apply0(ModuleMethod vmod) throws Throwable {
    switch (vmod.selector) {
      case 15:
        return BOOTS.nullValue();
      case 16:
        this.screen.$define();
        return Values.empty;
      case 17:
        return BOOTS.setFormProperties();
      case 18:
        return BOOTS.setWebViewerHomeUrlRepl();
      case 19:
        return BOOTS.setWebViewerHomeUrl();
      case 20:
        return BOOTS.setButton1TextRepl();
      case 21:
        return BOOTS.setButton1Text();
      case 22:
        return this.screen.Button1$Click();
    } 
    return super.apply0(vmod);
  }

  @Override
  public int match0(ModuleMethod vmod, CallContext ctx) {
    switch (vmod.selector) {
      case 15:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 16:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = vmod;
        ctx.pc = 0;
        return 0;
    } 
    return super.match0(vmod, ctx);
  }
}
