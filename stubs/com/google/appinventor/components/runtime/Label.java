/* Stand-in for the App Inventor component runtime's Label: an Android TextView. */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
  public Label(Form container) {
    super(container, new TextView(container));
  }
}
