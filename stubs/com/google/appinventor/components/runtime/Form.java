/* Stand-in for App Inventor's component runtime (Form), written for the screens of this app. */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;

/** A screen: an Activity whose components are laid out one under another. */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The screen created last, the one on display. */
  private static Form activeForm;

  private LinearLayout layout;

  /** The screen on display. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Makes this the current screen, gives it a vertical layout and builds its components. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  @Override
  public ViewGroup $layout() {
    return layout;
  }

  /** Creates the screen's components and registers its events. */
  public abstract void $define();

  /** The value the screen binds to symbol, or Boolean.FALSE when it has none. */
  public abstract Object lookupInFormEnvironment(Symbol symbol);

  /** Binds value to symbol in the screen's environment. */
  public abstract void addToFormEnvironment(Symbol symbol, Object value);

  /** Calls component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** The app's name. The launcher shows the manifest's label, so this changes nothing on display. */
  public void AppName(String name) {
  }

  /** The title of the screen. */
  public void Title(String title) {
    setTitle(title);
  }

  /** Shows or hides the title bar. */
  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  /** Starts the screen called name, the activity of that class in this screen's package. */
  public void openScreen(String name) {
    Class<?> screen;
    try {
      screen = Class.forName(getClass().getPackage().getName() + "." + name);
    } catch (ClassNotFoundException e) {
      throw new YailRuntimeError("There is no screen called " + name, "Screen Error");
    }
    startActivity(new Intent(this, screen));
  }
}
