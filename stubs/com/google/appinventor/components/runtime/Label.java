/* Stand-in for App Inventor's component runtime (Label), written for the screens of this app. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/** A piece of text on the screen. */
public class Label implements Component {
  private final TextView view;

  public Label(ComponentContainer container) {
    view = new TextView(container.$layout().getContext());
    container.$layout().addView(view);
  }

  /** The text shown. */
  public void Text(String text) {
    view.setText(text);
  }

  /** Shows the label, or takes it off the screen. */
  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
