package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class LinkedList<E> extends AbstractSequentialList<E> implements List<E>, Deque<E>, Cloneable, Serializable {

  /**
   * The implicit super() call runs AbstractSequentialList's constructor first, so doItAll runs
   * twice per construction.
   */
  public LinkedList() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public LinkedList(Collection<? extends E> c) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = c;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public E getFirst() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E peek() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E element() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E poll() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E remove() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public boolean offer(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
    // Always true; this list reports no capacity limit.
    return true;
  }
}
