/*
 * Routes each ArrayList operation through AbstractLibrary.instance: this is stored last in
 * libraryPointsTo and doItAll runs. Then get and iterator return the field's contents, while add
 * and size return constants.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class ArrayList<E> extends AbstractList<E> implements List<E>, RandomAccess,
    Cloneable, Serializable {

  static {
    // Runs once at class initialization, before any constructor, and stores nothing in the field
    // first, so doItAll sees whatever value the field already held.
    AbstractLibrary.instance.doItAll();
  }
  
  public ArrayList(int initialCapacity) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public ArrayList() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public ArrayList(Collection<? extends E> c) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = c;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public boolean add(E e) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = e;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public Iterator<E> iterator() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Iterator<E>) instance.libraryPointsTo;
  }

  /**
   * The cast to E is unchecked because E erases to Object, so a mismatched value fails only where
   * the caller uses it as E.
   */
  @Override
  public E get(int index) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (E) instance.libraryPointsTo;
  }

  @Override
  public int size() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }
}
