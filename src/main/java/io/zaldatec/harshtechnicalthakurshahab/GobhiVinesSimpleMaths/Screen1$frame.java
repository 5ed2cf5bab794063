/*
 * Routes each call on a Screen1 ModuleMethod to the matching Screen1 method, chosen by the
 * method's selector number. Kawa first calls a matchN method, which checks argument types for that
 * selector and stores the procedure and arguments in the CallContext. It then calls the applyN
 * method of the same arity, which casts the arguments and runs the body. Selectors are the numbers
 * that Screen1's constructor gives each ModuleMethod, so adding or renumbering a procedure means
 * changing the constructor, a match case and an apply case together. Selectors with no case here
 * fall through to ModuleBody.
 */
package io.zaldatec.harshtechnicalthakurshahab.GobhiVinesSimpleMaths;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame is created per Screen1, and all of that form's ModuleMethods share it.
 */
public class Screen1$frame
  extends ModuleBody
{
  /**
   * The form whose methods the apply cases call. Screen1's constructor sets it right after
   * creating the frame, before it builds any ModuleMethod on the frame.
   */
  Screen1 form;
  
  /**
   * Accepts the zero-argument selectors 17 to 38: the property and init thunks, $define and the
   * event handlers. Returning 0 means the call matched, and pc records the argument count so the
   * call is routed to apply0.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match0(proc, context);
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Selectors 4 and 6 take a symbol and refuse anything else with a nonzero code before the
   * context is written. The other selectors accept any value and leave the rest to apply1.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, value1, context);
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4: 
      // This is the one-argument form of lookup. The same selector with a default value is
      // accepted by match2.
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 6: 
      // A string name is refused here rather than converted to a symbol.
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      // process-exception is matched only when the argument is a Throwable.
      if (!(value1 instanceof Throwable)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Selectors 3 (add-to-form-environment), 4 (lookup with a default) and 7
   * (add-to-global-var-environment) need a Symbol first. Selectors 8, 10 and 16 accept any pair of
   * values.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, value1, value2, context);
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    // Four-argument selectors. Each failed type check returns a code one higher than the last, so
    // the code shows which argument position was refused.
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    // add-to-components accepts any four values, because Screen1 only stores them in a list.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      // The third argument, the handled flag, is always accepted: apply4 reads any value but
      // Boolean.FALSE as true.
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Thunk selectors call static Screen1 methods and need no form. The handler selectors and
   * $define go through the form field.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 17: 
      // The result of the null-value thunk, which $define binds under *the-null-value*.
      return Screen1.nullValue();
    case 18: 
      // $define has no result, so the call returns Values.empty as the no-value result.
      this.form.$define();
      return Values.empty;
    case 19: 
      return Screen1.screen1Properties();
    case 20: 
      return Screen1.checkbox4InitRepl();
    case 21: 
      return Screen1.checkbox4Init();
    case 22: 
      return this.form.Checkbox4$Changed();
    case 23: 
      return Screen1.checkbox3InitRepl();
    case 24: 
      return Screen1.checkbox3Init();
    case 25: 
      return this.form.Checkbox3$Changed();
    case 26: 
      return Screen1.checkbox2InitRepl();
    case 27: 
      return Screen1.checkbox2Init();
    case 28: 
      return this.form.Checkbox2$Changed();
    case 29: 
      return Screen1.checkbox1InitRepl();
    case 30: 
      return Screen1.checkbox1Init();
    case 31: 
      return this.form.Checkbox1$Changed();
    case 32: 
      return Screen1.textBox1InitRepl();
    case 33: 
      return Screen1.textBox1Init();
    case 34: 
      return Screen1.textBox2InitRepl();
    case 35: 
      return Screen1.textBox2Init();
    case 36: 
      return Screen1.button1InitRepl();
    case 37: 
      return Screen1.button1Init();
    case 38: 
      return this.form.Button1$Click();
    }
  }
  
  /**
   * Each case casts its argument again and turns a ClassCastException into a WrongType that names
   * the Scheme procedure and the 1-based argument position. This is needed because apply1 can be
   * reached through the ModuleMethod without match1 having checked the type.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, value);
      case 1: 
        return this.form.getSimpleName(value);
      case 2: 
        this.form.androidLogForm(value);
        return Values.empty;
      case 4: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "lookup-in-form-environment", 1, value);
          }
          return this.form.lookupInFormEnvironment(symbol);
        }
      case 6: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "is-bound-in-form-environment", 1, value);
          }
          boolean bound = this.form.isBoundInFormEnvironment(symbol);
          // The boolean is boxed into the shared Boolean constants because callers test results by
          // comparing with Boolean.FALSE.
          return bound ? Boolean.TRUE : Boolean.FALSE;
        }
      case 11: 
        this.form.addToFormDoAfterCreation(value);
        return Values.empty;
      case 12: 
        this.form.sendError(value);
        return Values.empty;
      case 13: 
        this.form.processException(value);
        return Values.empty;
      }
    }
    catch (Throwable throwable)
    {
      // Lets any throwable, checked or not, leave apply1 unchanged even though the method declares
      // no exceptions.
      throw rethrow(throwable);
    }
  }
  
  /**
   * Uses the same casting and WrongType pattern as apply1, for two arguments. Only the first
   * argument of selectors 3, 4 and 7 is cast; the second is passed on as is.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply2(method, value1, value2);
      case 3: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-form-environment", 1, value1);
          }
          this.form.addToFormEnvironment(symbol, value2);
          return Values.empty;
        }
      case 4: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "lookup-in-form-environment", 1, value1);
          }
          // Returns the bound value, or value2 when the symbol is unbound.
          return this.form.lookupInFormEnvironment(symbol, value2);
        }
      case 7: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)value1;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-global-var-environment", 1, value1);
          }
          this.form.addToGlobalVarEnvironment(symbol, value2);
          return Values.empty;
        }
      case 8: 
        this.form.addToEvents(value1, value2);
        return Values.empty;
      case 10: 
        this.form.addToGlobalVars(value1, value2);
        return Values.empty;
      case 16: 
        // Returns the handler procedure, or Boolean.FALSE when no handler is bound.
        return this.form.lookupHandler(value1, value2);
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Casts are checked in argument order, so the first bad argument is the one that WrongType
   * reports.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, value1, value2, value3, value4);
      case 9: 
        this.form.addToComponents(value1, value2, value3, value4);
        return Values.empty;
      case 14: 
        {
          Component component;
          try
          {
            component = (Component)value1;
          }
          catch (ClassCastException exception)
          {
            // Each argument has its own catch so the report gives the exact position. For example,
            // a non-String event name is reported as argument 3 of dispatchEvent.
            throw new WrongType(exception, "dispatchEvent", 1, value1);
          }
          String componentName;
          try
          {
            componentName = (String)value2;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchEvent", 2, value2);
          }
          String eventName;
          try
          {
            eventName = (String)value3;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchEvent", 3, value3);
          }
          Object[] args;
          try
          {
            args = (Object[])value4;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchEvent", 4, value4);
          }
          // The result is true only when a handler was found and returned without throwing.
          boolean handled = this.form.dispatchEvent(component, componentName, eventName, args);
          return handled ? Boolean.TRUE : Boolean.FALSE;
        }
      case 15: 
        {
          Component component;
          try
          {
            component = (Component)value1;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchGenericEvent", 1, value1);
          }
          String eventName;
          try
          {
            eventName = (String)value2;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchGenericEvent", 2, value2);
          }
          boolean notAlreadyHandled = value3 != Boolean.FALSE;
          Object[] args;
          try
          {
            args = (Object[])value4;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "dispatchGenericEvent", 4, value4);
          }
          // notAlreadyHandled is passed on unchanged; dispatchGenericEvent gives it to the handler
          // as its second argument.
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Throws the given throwable unchanged without the compiler demanding a throws clause: T is
   * inferred as RuntimeException at each call site, and the cast is erased at run time. The
   * RuntimeException return type lets callers write throw rethrow(t), so the compiler sees that
   * the branch ends there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T
  {
    throw (T)throwable;
  }
}
