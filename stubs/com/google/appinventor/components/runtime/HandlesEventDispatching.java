/* Stand-in for App Inventor's component runtime (HandlesEventDispatching), written for the screens of this app. */
package com.google.appinventor.components.runtime;

/** What EventDispatcher hands events to: a screen. */
public interface HandlesEventDispatching {
  /**
   * Runs the handler for eventName of the component registered as componentName, and answers
   * whether the event was handled.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
