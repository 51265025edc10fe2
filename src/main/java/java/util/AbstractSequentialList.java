/*
 * Every subclass constructor, such as LinkedList's, first stores itself in the shared field and
 * calls doItAll.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractSequentialList<E> extends AbstractList<E> {

  public AbstractSequentialList() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }
}
