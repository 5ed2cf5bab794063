/* Stand-in for the App Inventor component runtime's EventDispatcher: forms register the events
   that they handle, and components raise events through it. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
  /** For each event name, the forms registered for it and the component names each took it for. */
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, name -> new WeakHashMap<>())
        .computeIfAbsent(form, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> componentNames = registry.getOrDefault(eventName, new HashMap<>()).get(form);
    if (componentNames != null) {
      componentNames.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Raises a component's event: offers it to each form registered for the event's name under
      each component name that it registered, then to that form's generic handler. */
  public static void dispatchEvent(Component component, String eventName, Object... args) {
    Map<HandlesEventDispatching, Set<String>> forms = registry.getOrDefault(eventName, new HashMap<>());
    for (HandlesEventDispatching form : new ArrayList<>(forms.keySet())) {
      boolean handled = false;
      for (String componentName : new ArrayList<>(forms.get(form))) {
        handled |= form.dispatchEvent(component, componentName, eventName, args);
      }
      form.dispatchGenericEvent(component, eventName, !handled, args);
    }
  }
}
