/*
 * Construction and hashCode both hand this to the shared AbstractLibrary field and call doItAll;
 * hashCode then returns 1 for every set.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractSet<E> extends AbstractCollection<E>
    implements Set<E> {

  public AbstractSet() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
  
  @Override
  public int hashCode() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }
}
