/*
 * Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), written for
 * the screens of this app. The companion, which runs screens in REPL mode, is not rebuilt: the REPL
 * flag stays Boolean.FALSE, and the REPL-only members do the plain thing on the current form.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kawa.standard.Scheme;

/** The runtime that the screens' code calls. */
public class runtime implements Runnable {
  /** Whether the screens run in the companion's REPL; only the companion would make it true. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The current form. */
  public static Object $Stthis$Mnform$St;

  /** (open-another-screen name): opens the screen called name from the current form. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).openScreen(args[0].toString());
      return Values.empty;
    }
  };

  /** The module's definitions are made when the class loads, so running it does nothing more. */
  @Override
  public void run() {
  }

  /** Makes the screen on display the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Readies the runtime for the screen being built: it becomes the current form. */
  public static void initRuntime() {
    setThisForm();
  }

  /** Binds value to symbol in the current form's environment. */
  public static void addToCurrentFormEnvironment(Symbol symbol, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(symbol, value);
  }

  /**
   * Creates a component of type in the container that the current form binds to containerName,
   * binds it as componentName and runs initThunk, unless that is Boolean.FALSE.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  /**
   * Sets property of the component that the current form binds to componentName to value, coerced
   * to type, by calling the component's method of that name.
   */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    Object component = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) componentName);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("There is no component called " + componentName, "Property Setter");
    }
    Object coerced = coerce(value, type, "set " + componentName + "." + property);
    for (Method setter : component.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        try {
          setter.invoke(component, coerced);
          return Values.empty;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(componentName + " has no property " + property, "Property Setter");
  }

  /** Applies procedure to args, each coerced to its type in types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) throws Throwable {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar(), blockName));
    }
    return ((Procedure) procedure).applyN(coerced.toArray());
  }

  /** value as type (text: a string, boolean: a Boolean), or a YailRuntimeError naming where. */
  private static Object coerce(Object value, Object type, Object where) {
    if ("text".equals(type.toString()) && value != null) {
      return value.toString();
    }
    if ("boolean".equals(type.toString()) && value instanceof Boolean) {
      return value;
    }
    throw new YailRuntimeError(where + " cannot take " + value + " as " + type, "Bad arguments to " + where);
  }
}
