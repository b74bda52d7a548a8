/*
 * Tests what the screens do on faults by starting them under Robolectric, so the App Inventor
 * runtime and EventDispatcher run as the app uses them. Each test drives a screen through
 * dispatchEvent, its form environment or its frames, then checks the return value, call counts,
 * the latest AlertDialog, log output or whether an activity started or finished. Handlers are
 * rebound with addToFormEnvironment to force failures. The REPL test sets the runtime's REPL flag
 * and resets it to FALSE in a finally block, so later tests see deferred mode again.
 */
package valvadex.ai_fortressoffreedom.FOF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_fortressoffreedom.FOF.ScreensTest.child;
import static valvadex.ai_fortressoffreedom.FOF.ScreensTest.start;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the screens do on a fault, through the runtime as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {
  /**
   * Passed to dispatchEvent; the frame test checks that the same array instance comes back.
   */
  static final Object[] NO_ARGS = new Object[0];

  /** A handler that counts its calls in calls[0], then throws failure unless it is null. */
  static Procedure handler(int[] calls, RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        calls[0]++;
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  static AlertDialog alert(String title, String message) {
    // The message is read with String.valueOf, so a null message compares equal to the string
    // "null".
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle().toString());
    assertEquals(message, String.valueOf(shadowOf(alert).getMessage()));
    return alert;
  }

  @Test
  public void eventsForComponentsTheScreenDoesNotOwnAreRefused() {
    BOOTS screen = start(BOOTS.class);
    Component ghost = new Component() {};
    int[] calls = {0};
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Touched");
    // The screen has no binding for Ghost, so dispatchEvent unregisters the delegation and returns
    // false.
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Touched"));
    // The name unknown to the screen dropped its delegation: binding it now reaches nothing.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ghost);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Touched"), handler(calls, null));
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Touched"));
    assertEquals(0, calls[0]);

    // A name the screen holds, fired by another object: refused, and the delegation stays.
    assertFalse(screen.dispatchEvent(ghost, "Button1", "Click", NO_ARGS));
    // A real tap still starts FOF_Records, which shows that the refused call did not remove
    // Button1's delegation.
    assertEquals(FOF_Records.class.getName(), TapsTest.tap(screen, child((ViewGroup) child(screen.$layout(), 1), 0)));
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    Music_Videos screen = start(Music_Videos.class);
    int[] calls = {0};
    // A plain IllegalStateException has no error type, so the alert falls back to the title
    // "Runtime Error".
    screen.addToFormEnvironment(Music_Videos.BUTTON1_CLICK_HANDLER_SYM, handler(calls, new IllegalStateException("broken")));
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", NO_ARGS));
    assertEquals(1, calls[0]);
    alert("Runtime Error", "broken");

    screen.addToFormEnvironment(Music_Videos.BUTTON1_CLICK_HANDLER_SYM, new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        // An unknown screen name makes open-another-screen fail, and the alert shows the failure's
        // "Screen Error" type.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Nowhere"), Music_Videos.OPEN_SCREEN_ARG_TYPES, "open another screen");
      }
    });
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", NO_ARGS));
    assertNull(shadowOf(screen).getNextStartedActivity());
    TextView end = alert("Screen Error", "There is no screen called Nowhere").getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The screen finishes only after the main looper has run the button's queued work.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eachFrameMatchesTheCallsItsProceduresTake() {
    Music_Videos screen = start(Music_Videos.class);
    Exception failure = new IllegalStateException("broken");
    for (ModuleBody frame : new ModuleBody[] {new BootsFrame(), new Music_Videos$frame(), new More_Vision$frame(), new FOF_Records$frame()}) {
      CallContext ctx = new CallContext();
      // match4 returns 0 when selector 13 accepts four arguments, and it stores them in ctx
      // unchanged.
      assertEquals(0, frame.match4(new ModuleMethod(frame, 13, "dispatchEvent", 16388), screen.Button1, "Button1", "Click", NO_ARGS, ctx));
      assertSame(NO_ARGS, ctx.value4);
      assertEquals(0, frame.match1(new ModuleMethod(frame, 12, "process-exception", 4097), failure, ctx));
      assertSame(failure, ctx.value1);
    }
  }

  @Test
  public void aFailureInsideRunIsReportedAndDefineGoesOn() {
    // Makes Music_Videos the current form, so REPL-mode setters for BOOTS find no component called
    // BOOTS.
    start(Music_Videos.class);
    // In REPL mode run() sets BOOTS's properties at once, on the current form, Music_Videos,
    // which holds no BOOTS.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      BOOTS screen = start(BOOTS.class);
      alert("Property Setter", "There is no component called BOOTS");
      // $define continued past the failed run and still bound the screen under its name.
      assertSame(screen, screen.lookupInFormEnvironment(BOOTS.SCREEN_NAME));
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void sendErrorReachesTheCompanionsChannel() {
    More_Vision screen = start(More_Vision.class);
    screen.sendError(new StringBuilder("lost"));
    screen.sendError(null);
    List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RetValManager");
    assertEquals("lost", sent.get(sent.size() - 2).msg);
    assertNull(sent.get(sent.size() - 1).msg);
  }

  @Test
  public void lookupInFormEnvironmentAnswersTheDefaultForWhatIsNotBound() {
    // The activity is built but never created, so run has not made the form environment and the
    // default is returned.
    BOOTS unbuilt = Robolectric.buildActivity(BOOTS.class).get();
    assertEquals("none", unbuilt.lookupInFormEnvironment(BOOTS.BUTTON1, "none"));
    BOOTS screen = start(BOOTS.class);
    SimpleSymbol nothing = misc.string$To$Symbol("Nothing");
    assertEquals("none", screen.lookupInFormEnvironment(nothing, "none"));
    assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(nothing));
  }

  @Test
  public void symbolHelpersJoinNamesIntoTheSharedSymbol() throws Throwable {
    Object[] parts = {misc.string$To$Symbol("Button1"), misc.string$To$Symbol("$Click")};
    assertSame(misc.string$To$Symbol("Button1$Click"), BOOTS.symbolAppend(parts));
    // Both helpers return the one shared symbol, so identity comparison holds.
    assertSame(BOOTS.BUTTON1_CLICK, Music_Videos.appendSymbols(parts));
  }
}
