/* Stand-in for App Inventor's component runtime (WebViewer), written for the screens of this app. */
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

/** A web page on the screen. */
public class WebViewer implements Component {
  private final WebView view;

  public WebViewer(ComponentContainer container) {
    view = new WebView(container.$layout().getContext());
    container.$layout().addView(view);
  }

  /** Loads the page at url. */
  public void HomeUrl(String url) {
    view.loadUrl(url);
  }
}
