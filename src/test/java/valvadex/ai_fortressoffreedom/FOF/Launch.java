package valvadex.ai_fortressoffreedom.FOF;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone would, and prints each screen it shows:
 * mvn -B -q test -Dtest=Launch [-Dscreen=NAME] [-Dtap=Home,...]. Without -Dscreen it starts the
 * manifest's launcher screen; each text in -Dtap taps the button showing it on the screen on
 * display, and the screen that the tap's Intent names is started next.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws Exception {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    String name = System.getProperty("screen");
    Intent intent = name == null
        ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app)
        : new Intent().setClassName(app, app + "." + name);
    Activity screen = start(intent);
    for (String text : System.getProperty("tap", "").split(",")) {
      if (text.isEmpty()) {
        continue;
      }
      System.out.println("tap \"" + text + "\"");
      find(((Form) screen).$layout(), text).performClick();
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next != null) {
        screen = start(next);
      } else {
        show(screen);
      }
    }
  }

  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity screen = Robolectric.buildActivity(type, intent).setup().get();
    show(screen);
    return screen;
  }

  private static void show(Activity screen) {
    System.out.println("screen " + screen.getTitle() + " (title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden") + ")");
    print(((Form) screen).$layout(), "  ");
  }

  /** Prints each visible view under group in layout order, with its kind and its text or URL. */
  private static void print(ViewGroup group, String indent) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      if (view.getVisibility() != View.VISIBLE) {
        continue;
      }
      String kind = view.getClass().getSimpleName();
      if (view instanceof WebView) {
        System.out.println(indent + kind + " " + ((WebView) view).getUrl());
      } else if (view instanceof TextView) {
        System.out.println(indent + kind + " \"" + ((TextView) view).getText() + "\"");
      } else if (view instanceof ViewGroup) {
        System.out.println(indent + kind);
        print((ViewGroup) view, indent + "  ");
      }
    }
  }

  /** The visible view under group that shows text. */
  private static View find(ViewGroup group, String text) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      if (view.getVisibility() != View.VISIBLE) {
        continue;
      }
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
        return view;
      }
      if (view instanceof ViewGroup && !(view instanceof WebView)) {
        View found = find((ViewGroup) view, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
