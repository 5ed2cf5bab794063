/* Stand-in for the App Inventor component runtime's HandlesEventDispatching: a form that runs
   the handlers of the events that its components raise. */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler bound for componentName and eventName; true when one ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the handler for this event of any component of the component's type, if one is bound. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
