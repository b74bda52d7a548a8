/* Stand-in for App Inventor's component runtime (EventDispatcher), written for the screens of this app. */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Passes the events that components fire to the screens registered for them. */
public class EventDispatcher {
  /** For each event name, the delegates registered for it with the component name each gave. */
  private static final HashMap<String, List<Registration>> REGISTRATIONS = new HashMap<>();

  private static class Registration {
    final HandlesEventDispatching delegate;

    final String componentName;

    Registration(HandlesEventDispatching delegate, String componentName) {
      this.delegate = delegate;
      this.componentName = componentName;
    }
  }

  /** Has delegate handle eventName for the component that it calls componentName. */
  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    REGISTRATIONS.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(delegate, componentName));
  }

  /** Drops delegate's registration for componentName's eventName. */
  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    List<Registration> registrations = REGISTRATIONS.get(eventName);
    if (registrations != null) {
      registrations.removeIf(r -> r.delegate == delegate && r.componentName.equals(componentName));
    }
  }

  /** The name that a screen binds the handler of componentName's eventName under: Button1$Click. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each delegate registered for eventName, with the component name it
   * registered, until one handles it; answers whether one did.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Registration> registrations;
    synchronized (EventDispatcher.class) {
      registrations = new ArrayList<>(REGISTRATIONS.getOrDefault(eventName, List.of()));
    }
    for (Registration registration : registrations) {
      if (registration.delegate.dispatchEvent(component, registration.componentName, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
