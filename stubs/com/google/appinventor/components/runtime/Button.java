/* Stand-in for App Inventor's component runtime (Button), written for the screens of this app. */
package com.google.appinventor.components.runtime;

/** A button; a tap on it fires its Click event. */
public class Button implements Component {
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    view = new android.widget.Button(container.$layout().getContext());
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$layout().addView(view);
  }

  /** The text on the button. */
  public void Text(String text) {
    view.setText(text);
  }
}
