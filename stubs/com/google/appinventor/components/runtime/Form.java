/* Stand-in for the App Inventor component runtime's Form: the screen's Activity. onCreate lays
   out a vertical column for the components and runs the screen's $define. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  /** Builds the screen: creates its components and binds its events. */
  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Places a visible component's view, below those placed before it. */
  void addView(View view) {
    layout.addView(view);
  }

  /** Calls the component's Initialize method, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException exception) {
      // Nothing to initialize.
    } catch (InvocationTargetException exception) {
      throw exception.getCause();
    }
  }

  /** Raises the form's PermissionDenied event. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /** 1 left, 3 centre, 2 right. */
  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  /** The app's id is a build setting (the manifest's package); nothing changes while it runs. */
  public void AppId(String appId) {
  }

  /** The app's name is a build setting (the launcher label); nothing changes while it runs. */
  public void AppName(String appName) {
  }

  public void Title(String title) {
    setTitle(title);
  }
}
