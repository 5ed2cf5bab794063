/* Stand-in for the App Inventor component runtime's MakeroidSnackbar: a non-visible component
   whose Show puts a short message before the user, here as an Android Toast. */
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class MakeroidSnackbar implements Component {
  private final Form form;

  public MakeroidSnackbar(Form container) {
    form = container;
  }

  public void Show(String text) {
    Toast.makeText(form, text, Toast.LENGTH_SHORT).show();
  }
}
