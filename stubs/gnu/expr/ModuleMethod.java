/* Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module's body runs by selector.
   A call asks the body's match* for the argument count; a match leaves pc and the values in the
   CallContext, and the apply* that pc names runs them. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  private final ModuleBody module;
  public int selector;
  private final Object name;

  /** numArgs packs the most arguments over the fewest, as Kawa does; match* checks the count. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      // Three, or more than four, arguments are refused here; Kawa's ModuleMethod matches them
      // through match3 and matchN.
      default:
        code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      throw new IllegalArgumentException(this + " refused " + args.length + " arguments (" + code + ")");
    }
    switch (context.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, context.value1);
      case 2:
        return module.apply2(this, context.value1, context.value2);
      default:
        return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "selector " + selector : name) + ">";
  }
}
