/* Stand-in for the App Inventor component runtime's Button: an Android Button that raises Click
   when pressed. */
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent<android.widget.Button> {
  public Button(Form container) {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
