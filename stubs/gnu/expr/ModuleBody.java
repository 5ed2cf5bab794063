/* Stand-in for Kawa's gnu.expr.ModuleBody: the body behind a module's ModuleMethods. A subclass
   answers match* for the selectors it knows, storing the arguments in the CallContext, and runs
   them in apply*; these defaults refuse every selector. */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What match* gives back for a call that it refuses. */
  static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3,
      Object value4) throws Throwable {
    throw unknown(method);
  }

  private static IllegalStateException unknown(ModuleMethod method) {
    return new IllegalStateException("no body for " + method);
  }

  /** Puts back the caller's consumer, then rethrows what the module body threw, if anything. */
  public static void runCleanup(CallContext context, Throwable error, Consumer consumer) {
    context.consumer = consumer;
    if (error instanceof RuntimeException) {
      throw (RuntimeException) error;
    }
    if (error instanceof Error) {
      throw (Error) error;
    }
    if (error != null) {
      throw new RuntimeException(error);
    }
  }
}
