/* Stand-in base for the App Inventor component runtime's visible components here: each wraps one
   Android widget, placed in its form's column, whose Text it sets and reads. */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public abstract class AndroidViewComponent<V extends TextView> implements Component {
  final V view;

  AndroidViewComponent(Form container, V view) {
    this.view = view;
    container.addView(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public String Text() {
    return view.getText().toString();
  }
}
