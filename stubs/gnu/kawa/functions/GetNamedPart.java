/* Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
   the object's public method of that name, chosen by the arguments it is called with; a boolean
   result comes back as Boolean.TRUE or Boolean.FALSE. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  /** args: the object and the method's name (a symbol or a string). */
  @Override
  public Object applyN(Object[] args) {
    return new MethodPart(args[0], args[1].toString());
  }

  private static final class MethodPart extends Procedure {
    private final Object target;
    private final String name;

    MethodPart(Object target, String name) {
      this.target = target;
      this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
      for (Method method : target.getClass().getMethods()) {
        Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
        if (converted != null) {
          try {
            Object result = method.invoke(target, converted);
            // Reflection boxes a boolean afresh; Scheme code tests the one #t and #f by identity.
            return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
          } catch (InvocationTargetException exception) {
            throw exception.getCause();
          }
        }
      }
      throw new NoSuchMethodException(target.getClass().getName() + "." + name + " for " + args.length + " arguments");
    }

    /** The arguments as the parameter types take them (a number as int or double), or null
        where one does not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
      if (types.length != args.length) {
        return null;
      }
      Object[] converted = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        Class<?> type = types[i];
        Object arg = args[i];
        if (type == int.class && arg instanceof Number) {
          converted[i] = ((Number) arg).intValue();
        } else if (type == double.class && arg instanceof Number) {
          converted[i] = ((Number) arg).doubleValue();
        } else if (type == boolean.class && arg instanceof Boolean
            || !type.isPrimitive() && (arg == null || type.isInstance(arg))) {
          converted[i] = arg;
        } else {
          return null;
        }
      }
      return converted;
    }
  }
}
