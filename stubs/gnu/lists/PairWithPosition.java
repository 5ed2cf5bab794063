/* Stand-in for Kawa's gnu.lists.PairWithPosition: a Pair made with the source file and position
   it was read from. Errors here name no source position, so neither is kept. */
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
