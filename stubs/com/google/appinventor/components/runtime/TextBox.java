/* Stand-in for the App Inventor component runtime's TextBox: an Android EditText. */
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends AndroidViewComponent<EditText> {
  public TextBox(Form container) {
    super(container, new EditText(container));
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  /** The component's own code for its soft keyboard. Which keyboard each code means is not known
      here, so the box keeps Android's text keyboard; what is typed is read the same either way. */
  public void InputType(int inputType) {
  }
}
