/* Stand-in for App Inventor's component runtime (HorizontalArrangement), written for the screens of this app. */
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A row that holds components side by side. */
public class HorizontalArrangement implements Component, ComponentContainer {
  private final LinearLayout layout;

  public HorizontalArrangement(ComponentContainer container) {
    layout = new LinearLayout(container.$layout().getContext());
    layout.setOrientation(LinearLayout.HORIZONTAL);
    container.$layout().addView(layout);
  }

  @Override
  public ViewGroup $layout() {
    return layout;
  }
}
