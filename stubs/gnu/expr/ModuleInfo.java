/* Stand-in for Kawa's gnu.expr.ModuleInfo: the registry of module instances, one a class, that
   kawa.standard.require finds or creates. */
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The registered instance of the named module class, made with its no-argument constructor
      and registered on first use. */
  public static synchronized Object find(String className) {
    Object instance = instances.get(className);
    if (instance == null) {
      try {
        instance = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException exception) {
        throw new IllegalStateException("cannot load module " + className, exception);
      }
      register(instance);
    }
    return instance;
  }
}
