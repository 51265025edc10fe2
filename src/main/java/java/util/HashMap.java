/*
 * Routes each HashMap operation through the shared AbstractLibrary.instance. Arguments are stored
 * in libraryPointsTo in parameter order and this last, so only this is present when doItAll runs.
 * Afterwards get, put, remove and entrySet cast the field's contents, while containsKey and
 * containsValue return true for any argument. The static block calls doItAll once when the class
 * is initialized, before any constructor.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class HashMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, Cloneable, Serializable {
  
  static {
    AbstractLibrary.instance.doItAll();
  }

  /**
   * initialCapacity and loadFactor are primitives and never reach the field, so the three
   * constructors without a map argument differ only in their parameter lists.
   */
  public HashMap(int initialCapacity, float loadFactor) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public HashMap(int initialCapacity) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public HashMap() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public HashMap(Map<? extends K, ? extends V> m) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = m;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public V get(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }

  @Override
  public boolean containsKey(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  /**
   * For put(k, v) the field holds k, then v, then this; whatever doItAll leaves comes back as V
   * through an unchecked cast.
   */
  @Override
  public V put(K key, V value) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }

  @Override
  public V remove(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }
  
  @Override
  public boolean containsValue(Object value) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Set<Entry<K, V>>) instance.libraryPointsTo;
  }
}
