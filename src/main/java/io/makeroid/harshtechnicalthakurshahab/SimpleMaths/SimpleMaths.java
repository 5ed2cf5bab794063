package io.makeroid.harshtechnicalthakurshahab.SimpleMaths;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The app's own non-visible component: the four operations that Button1$Click applies to the two
 * numbers typed in.
 */
public class SimpleMaths implements Component {
  public SimpleMaths(Form container) {
  }

  public double Add(double first, double second) {
    return first + second;
  }

  public double Subtract(double first, double second) {
    return first - second;
  }

  public double Multiply(double first, double second) {
    return first * second;
  }

  /**
   * No exception on zero: a second of 0 gives an infinity, or NaN when first is also 0.
   */
  public double Division(double first, double second) {
    return first / second;
  }
}
