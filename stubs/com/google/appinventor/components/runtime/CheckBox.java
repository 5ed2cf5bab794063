/* Stand-in for the App Inventor component runtime's CheckBox: an Android CheckBox that raises
   Changed whenever its state changes, by a tap or by setting Checked. */
package com.google.appinventor.components.runtime;

public class CheckBox extends AndroidViewComponent<android.widget.CheckBox> {
  public CheckBox(Form container) {
    super(container, new android.widget.CheckBox(container));
    view.setOnCheckedChangeListener((box, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
  }

  public boolean Checked() {
    return view.isChecked();
  }

  public void Checked(boolean checked) {
    view.setChecked(checked);
  }
}
