/* Stand-in for Kawa's gnu.mapping.SimpleSymbol: readResolve interns it, so that one symbol stands
   for each name and symbols compare by identity. */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    SimpleSymbol existing = interned.putIfAbsent(toString(), this);
    return existing == null ? this : existing;
  }
}
