/*
 * Taps each screen's buttons and checks which screen the tap starts. performClick runs the whole
 * chain: the Button stub's click listener, then EventDispatcher, then the screen's Click handler,
 * then Form.openScreen, which ends in startActivity. Robolectric records the Intent that
 * startActivity receives instead of opening a screen, and tap reads the class name from it.
 */
package valvadex.ai_fortressoffreedom.FOF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_fortressoffreedom.FOF.ScreensTest.child;
import static valvadex.ai_fortressoffreedom.FOF.ScreensTest.start;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on each button opens the screen it names, through the click's whole chain. */
@RunWith(RobolectricTestRunner.class)
public class TapsTest {
  /** Taps button on screen and answers the class of the screen that the tap started. */
  static String tap(Form screen, View button) {
    // The Click event reaches the screen only if $define registered a handler for it with
    // EventDispatcher.
    button.performClick();
    // Reading the Intent also removes it from Robolectric's queue, so each later tap sees only its
    // own Intent. A tap that starts nothing makes this throw NullPointerException.
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
  }

  static final String RECORDS = FOF_Records.class.getName();

  @Test
  public void theAppStartsAtFOF_Records() {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    // The launch Intent is taken from the manifest's launcher activity, so this test checks the
    // manifest as well as the code.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
    assertEquals(RECORDS, launch.getComponent().getClassName());
    // Builds the screen from that Intent, which proves the Intent really starts a screen titled
    // FOF_Records.
    assertEquals("FOF_Records", Robolectric.buildActivity(FOF_Records.class, launch).setup().get().getTitle().toString());
  }

  @Test
  public void fofRecordsButtonsOpenTheOtherScreens() {
    FOF_Records screen = start(FOF_Records.class);
    // The first three views in this layout are buttons, in the order BOOTS, Music_Videos,
    // More_Vision.
    assertEquals(BOOTS.class.getName(), tap(screen, child(screen.$layout(), 0)));
    assertEquals(Music_Videos.class.getName(), tap(screen, child(screen.$layout(), 1)));
    assertEquals(More_Vision.class.getName(), tap(screen, child(screen.$layout(), 2)));
  }

  @Test
  public void bootsHomeOpensFOF_Records() {
    BOOTS screen = start(BOOTS.class);
    assertEquals(RECORDS, tap(screen, child((ViewGroup) child(screen.$layout(), 1), 0)));
  }

  @Test
  public void musicVideosHomeOpensFOF_Records() {
    Music_Videos screen = start(Music_Videos.class);
    assertEquals(RECORDS, tap(screen, child((ViewGroup) child(screen.$layout(), 4), 0)));
  }

  @Test
  public void moreVisionOpensFOF_RecordsAndMusicVideos() {
    More_Vision screen = start(More_Vision.class);
    ViewGroup row = (ViewGroup) child(screen.$layout(), 0);
    assertEquals(RECORDS, tap(screen, child(row, 0)));
    assertEquals(Music_Videos.class.getName(), tap(screen, child(row, 1)));
  }
}
