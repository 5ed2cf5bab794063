/* Stand-in for Kawa's gnu.expr.Language (no served Kawa has the API that the compiled screen
   calls): remembers the language that compiled code runs under. */
package gnu.expr;

public class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
