/*
 * Drives Screen1 under Robolectric as a user would and checks what the screen shows. launch builds
 * a fresh activity before each test and keeps the single column that Form.onCreate lays out. The
 * tests then reach each component's view by its index in that column. answer types both numbers,
 * presses Give Answer and reads Label1, and assertOnlyChecked checks the four operation boxes
 * together. Toasts and alert dialogs are read back through Robolectric's shadows.
 */
package io.zaldatec.harshtechnicalthakurshahab.GobhiVinesSimpleMaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Values;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen1 as a user meets it: launched under Robolectric, typed in, ticked and pressed. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /** The views in the order that Screen1 declares its components. */
  private static final int LABEL = 0;
  /**
   * The four boxes take consecutive indices 1 to 4, so the loops reach each one as ADDITION + i.
   * Subtraction, at index 2, is reached only that way.
   */
  private static final int ADDITION = 1;
  private static final int MULTIPLY = 3;
  private static final int DIVISION = 4;
  private static final int FIRST = 5;
  private static final int SECOND = 6;
  private static final int GIVE_ANSWER = 7;
  /**
   * Listed in box order; each entry is also the text expected on its box and the message of its
   * assertion.
   */
  private static final String[] OPERATIONS = {"Addition", "Subtraction", "Multiply", "Division"};

  private Screen1 screen;
  private LinearLayout column;

  @Before
  public void launch() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Child 0 of the content frame is the vertical LinearLayout from Form.onCreate. Components are
    // added to it in the order $define creates them.
    column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private TextView view(int index) {
    // The cast fits every view here, since EditText, CheckBox and Button all extend TextView.
    return (TextView) column.getChildAt(index);
  }

  /** Types the two numbers, presses Give Answer and reads Label1. */
  private String answer(String first, String second) {
    view(FIRST).setText(first);
    view(SECOND).setText(second);
    view(GIVE_ANSWER).performClick();
    return view(LABEL).getText().toString();
  }

  private void assertOnlyChecked(int expected) {
    for (int i = 0; i < OPERATIONS.length; i++) {
      // Passing -1 matches no box index, so the loop then asserts that all four boxes are
      // unchecked.
      assertEquals(OPERATIONS[i], ADDITION + i == expected, ((CheckBox) view(ADDITION + i)).isChecked());
    }
  }

  @Test
  public void launchesWithEveryComponentInOrder() {
    // Eight views: the label, four boxes, two number fields and the button.
    assertEquals(8, column.getChildCount());
    assertEquals("", view(LABEL).getText().toString());
    for (int i = 0; i < OPERATIONS.length; i++) {
      assertEquals(OPERATIONS[i], view(ADDITION + i).getText().toString());
    }
    assertEquals("First Number", ((EditText) view(FIRST)).getHint().toString());
    assertEquals("Second Number", ((EditText) view(SECOND)).getHint().toString());
    assertEquals("Give Answer", view(GIVE_ANSWER).getText().toString());
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(Gravity.CENTER, column.getGravity());
    // The screen's static Screen1 field must point to this launched instance.
    assertSame(screen, Screen1.Screen1);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void operationBoxesActAsRadioButtons() {
    view(ADDITION).performClick();
    assertOnlyChecked(ADDITION);
    view(MULTIPLY).performClick();
    assertOnlyChecked(MULTIPLY);
    view(DIVISION).performClick();
    assertOnlyChecked(DIVISION);
    // Clicking the checked box again unchecks it, leaving no box checked.
    view(DIVISION).performClick();
    assertOnlyChecked(-1);
  }

  @Test
  public void giveAnswerShowsTheCheckedOperationsResult() {
    // With 12 and 3 the four operations give 15, 9, 36 and 4. Whole results appear without a
    // decimal point.
    String[] results = {"15", "9", "36", "4"};
    for (int i = 0; i < OPERATIONS.length; i++) {
      view(ADDITION + i).performClick();
      assertEquals(OPERATIONS[i], results[i], answer("12", "3"));
    }
    // Division is still checked after the loop, so 7 / 2 shows as 3.5.
    assertEquals("3.5", answer("7", "2"));
    view(DIVISION).performClick();
    // The label keeps 3.5, so with no box checked Give Answer changes nothing.
    assertEquals("with no box checked", "3.5", answer("12", "3"));
  }

  @Test
  public void anEmptyFieldShowsAMessageAndLeavesTheAnswer() {
    view(ADDITION).performClick();
    // Sets the label to 15 first, so the next two asserts can see that an empty field leaves it
    // unchanged.
    answer("12", "3");
    assertEquals("15", answer("", "3"));
    assertEquals("Enter First Number", ShadowToast.getTextOfLatestToast());
    assertEquals("15", answer("12", ""));
    assertEquals("Enter Second Number", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aRuntimeErrorShowsTheAlertThatEndsTheApp() throws Throwable {
    // Sends an error straight to the form's exception procedure; the alert's title is the error's
    // type.
    screen.processExceptionProc.apply1(new YailRuntimeError("Not a number", "Bad input"));
    assertEquals("Bad input", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    view(ADDITION).performClick();
    // Add cannot coerce "abc" to a number, so the error is raised before Label1 is set, and it
    // stays "".
    assertEquals("", answer("abc", "3"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    String message = shadowOf(alert).getMessage().toString();
    assertTrue(message, message.contains("Add") && message.contains("abc"));
    assertEquals("Bad arguments to Add", shadowOf(alert).getTitle().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // Runs whatever the button click queued on the main looper before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anEventReachesOnlyTheComponentBoundUnderItsName() throws Throwable {
    Object[] noArgs = new Object[0];
    assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", noArgs));
    // Checkbox3 offered under the name Checkbox4 gives false: the match is made on the name, not
    // the component.
    assertFalse(screen.dispatchEvent(screen.Checkbox3, "Checkbox4", "Changed", noArgs));
    assertFalse(screen.dispatchEvent(screen.Button1, "Button9", "Click", noArgs));
    // The same calls through the form's procedures, as Scheme code makes them.
    assertSame(Boolean.TRUE, screen.dispatchEventProc.applyN(new Object[] {screen.Button1, "Button1", "Click", noArgs}));
    // The generic dispatch procedure returns Scheme's empty result, Values.empty, rather than a
    // boolean.
    assertSame(Values.empty, screen.dispatchGenericEventProc.applyN(new Object[] {screen.Button1, "Click", Boolean.TRUE, noArgs}));
  }
}
