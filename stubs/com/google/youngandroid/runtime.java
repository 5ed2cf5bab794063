/* Stand-in for the YAIL runtime module, com.google.youngandroid.runtime, that compiled screens
   call: finds components by name in the current form's environment, coerces values to the
   types that the blocks give, and sets, reads and calls components' properties and methods by
   name. The live-testing companion (the REPL) is not part of this build. */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.math.BigDecimal;
import java.util.Arrays;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** A built app runs without the companion, so never as the REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose environment names the components. */
  public static Object $Stthis$Mnform$St;

  /** is text empty? */
  public static final Procedure string$Mnempty$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().isEmpty() ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** The module's body: its globals are the static fields above, so nothing is left to run. */
  @Override
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty$1(Object component, Object property) {
    return invoke(lookupComponent(component), property, new Object[0]);
  }

  /** Calls the component's method with the arguments coerced to argTypes, a list of type symbols. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) {
    return invoke(lookupComponent(component), method, coerceArgs(method, args, argTypes));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object description) {
    try {
      return ((Procedure) primitive).applyN(coerceArgs(description, args, argTypes));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) {
    return invoke($Stthis$Mnform$St, "addToFormEnvironment", new Object[] {name, value});
  }

  /** The companion's way to add a component: creates it in its container, binds it in the form's
      field and environment, and sets its properties. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupComponent(containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment(name, component);
      return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** A component named by a symbol is looked up in the current form's environment. */
  private static Object lookupComponent(Object component) {
    return component instanceof Symbol
        ? invoke($Stthis$Mnform$St, "lookupInFormEnvironment", new Object[] {component})
        : component;
  }

  private static Object invoke(Object target, Object name, Object[] args) {
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static Object[] coerceArgs(Object operation, Object args, Object argTypes) {
    Object[] values = ((LList) args).toArray();
    Object[] types = ((LList) argTypes).toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], types[i].toString());
      if (coerced[i] == null) {
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
            + Arrays.toString(values), "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  /** The value as the type takes it, or null where it cannot be had. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(value.toString());
        } catch (NumberFormatException exception) {
          return null;
        }
      case "text":
        return value instanceof Number ? numberToText((Number) value) : String.valueOf(value);
      case "boolean":
        return value instanceof Boolean ? value : null;
      default:
        return value;
    }
  }

  /** A whole number without a decimal point, any other in its shortest decimal form. */
  private static String numberToText(Number number) {
    double value = number.doubleValue();
    return Double.isFinite(value) ? BigDecimal.valueOf(value).stripTrailingZeros().toPlainString() : String.valueOf(value);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
