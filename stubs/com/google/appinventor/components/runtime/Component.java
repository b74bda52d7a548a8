/* Stand-in for App Inventor's component runtime (Component), written for the screens of this app. */
package com.google.appinventor.components.runtime;

/** Something on a screen that fires events: a screen itself, or a component on it. */
public interface Component {
}
