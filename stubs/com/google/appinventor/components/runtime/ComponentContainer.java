/* Part of the stand-in for App Inventor's component runtime, written for the screens of this app. */
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/** What a component is made in, a screen or an arrangement: the layout that its view joins. */
public interface ComponentContainer {
  /** The layout that the views of the components in this container are added to. */
  ViewGroup $layout();
}
