/*
 * Routes each LinkedList operation, including its Deque methods, through the shared
 * AbstractLibrary.instance. Any element argument is stored in libraryPointsTo before this, doItAll
 * runs, and element-returning methods cast the field's contents to E. The insertions that return
 * boolean, the occurrence removals and size return constants, so callers see true or 1 regardless
 * of the list. Construction calls doItAll at least twice: once in AbstractSequentialList's
 * constructor and once here.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class LinkedList<E> extends AbstractSequentialList<E> implements List<E>, Deque<E>, Cloneable, Serializable {

  /**
   * new LinkedList() first calls doItAll with this in the field from AbstractSequentialList's
   * constructor, then stores this again and calls it a second time.
   */
  public LinkedList() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * c is stored only after the superclass constructor has run, and the next line replaces it with
   * this before doItAll.
   */
  public LinkedList(Collection<? extends E> c) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = c;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * getFirst and every other element-returning method below share one body: store this, call
   * doItAll, return the field. The cast to E is unchecked, so whether an element, null or some
   * other object comes back depends only on what doItAll leaves.
   */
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

  /**
   * Returns true for every e, after e has been replaced by this in the field.
   */
  @Override
  public boolean offer(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  /**
   * index is a primitive and never reaches the field, so every index takes the same path through
   * doItAll.
   */
  @Override
  public E get(int index) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  /**
   * Returns 1 regardless of how many additions or removals came before.
   */
  @Override
  public int size() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }

  /**
   * addFirst, addLast and push all store e and then this, and return nothing.
   */
  @Override
  public void addFirst(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public void addLast(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public boolean offerFirst(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public boolean offerLast(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public E removeFirst() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E removeLast() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E pollFirst() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E pollLast() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E getLast() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E peekFirst() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public E peekLast() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  /**
   * o is stored and then replaced by this; true is returned whether or not the list held o.
   */
  @Override
  public boolean removeFirstOccurrence(Object o) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = o;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public boolean removeLastOccurrence(Object o) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = o;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public void push(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public E pop() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  /**
   * The cast to Iterator is checked, so a non-Iterator left in the field throws ClassCastException
   * here, while null is returned as is.
   */
  @Override
  public Iterator<E> descendingIterator() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Iterator<E>) instance.libraryPointsTo;
  }
}
