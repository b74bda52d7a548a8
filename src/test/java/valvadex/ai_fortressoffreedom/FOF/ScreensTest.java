/*
 * Starts each screen the way the host does and checks what its setup built: the title, the hidden
 * title bar, and the views found by their index in layout order. Robolectric runs Form.onCreate,
 * which calls the screen's $define, so every view checked here was added by that screen's
 * components. TapsTest reuses the start and child helpers.
 */
package valvadex.ai_fortressoffreedom.FOF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen, started as the host starts it, shows what it was made with. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * setup() takes the activity through create, start and resume, so the layout is fully built
   * before the screen is returned.
   */
  static <T extends Form> T start(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  /**
   * Throws ClassCastException when the view is not a TextView, so a reordered layout fails here
   * instead of comparing the wrong text.
   */
  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /**
   * getChildAt answers null for an index past the last child, and the caller then fails when it
   * casts or reads that null.
   */
  static View child(ViewGroup group, int index) {
    return group.getChildAt(index);
  }

  @Test
  public void bootsShowsItsPageAndHome() {
    BOOTS screen = start(BOOTS.class);
    assertEquals("BOOTS", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    // The second child is a row, and the Home button is the first view in it.
    assertEquals("http://homepage.example", ((WebView) child(screen.$layout(), 0)).getUrl());
    assertEquals("Home", text(child((ViewGroup) child(screen.$layout(), 1), 0)));
  }

  @Test
  public void musicVideosShowsItsLabelsAndHome() {
    Music_Videos screen = start(Music_Videos.class);
    assertEquals("Music_Videos", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals("Music Videos", text(child(screen.$layout(), 1)));
    assertEquals("Home", text(child((ViewGroup) child(screen.$layout(), 4), 0)));
    // The sixth view is GONE rather than INVISIBLE, so it takes no space in the layout.
    assertEquals(View.GONE, child(screen.$layout(), 5).getVisibility());
  }

  @Test
  public void moreVisionShowsItsLabelPageAndButtons() {
    More_Vision screen = start(More_Vision.class);
    assertEquals("More_Vision", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    ViewGroup row = (ViewGroup) child(screen.$layout(), 0);
    assertEquals("Home", text(child(row, 0)));
    assertEquals("Music Videos", text(child(row, 1)));
    assertEquals("More Vision", text(child(screen.$layout(), 1)));
    assertEquals("http://homepage.example", ((WebView) child(screen.$layout(), 2)).getUrl());
  }
}
