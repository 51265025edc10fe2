/*
 * Routes each Hashtable operation through the shared AbstractLibrary.instance: arguments are
 * stored in libraryPointsTo with this last, and then doItAll runs. Lookups and views cast the
 * field's contents, while size, isEmpty, containsKey, containsValue and hashCode return fixed
 * values. Properties extends this class, so every Properties constructor first runs the
 * no-argument constructor here and its doItAll call. The synchronized methods hold this table's
 * monitor across the store, the call and the read-back; containsValue, keySet, entrySet and values
 * are not synchronized.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Hashtable<K,V> extends Dictionary<K,V> implements Map<K,V>, Cloneable, Serializable {

  public Hashtable(int initialCapacity, float loadFactor) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public Hashtable(int initialCapacity) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public Hashtable() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public Hashtable(Map<? extends K, ? extends V> t) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = t;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * Returns 1 for every table, after doItAll has run with this in the field.
   */
  @Override
  public synchronized int size() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }

  @Override
  public synchronized boolean isEmpty() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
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
  public synchronized boolean containsKey(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return true;
  }

  /**
   * key is stored first and then replaced by this, so the value handed back depends only on what
   * doItAll leaves; the cast to V is unchecked.
   */
  @Override
  public synchronized V get(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }

  /**
   * Same order as HashMap.put: key, value, then this.
   */
  @Override
  public synchronized V put(K key, V value) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }

  @Override
  public synchronized V remove(Object key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (V) instance.libraryPointsTo;
  }

  /**
   * Stores t and then this; no value is read back, so any effect lies in doItAll alone.
   */
  @Override
  public synchronized void putAll(Map<? extends K, ? extends V> t) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = t;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  @Override
  public synchronized void clear() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * The cast to Set is checked at run time even though the element type is erased, so a non-Set
   * left by doItAll throws ClassCastException here, while null passes.
   */
  @Override
  public Set<K> keySet() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Set<K>) instance.libraryPointsTo;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Set<Map.Entry<K, V>>) instance.libraryPointsTo;
  }

  @Override
  public Collection<V> values() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Collection<V>) instance.libraryPointsTo;
  }

  /**
   * Returns 1 for every table while holding its monitor.
   */
  @Override
  public synchronized int hashCode() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }

  /**
   * Same read-back as the views, but under the table's monitor; the cast checks only for
   * Enumeration.
   */
  @Override
  public synchronized Enumeration<K> keys() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Enumeration<K>) instance.libraryPointsTo;
  }

  @Override
  public synchronized Enumeration<V> elements() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Enumeration<V>) instance.libraryPointsTo;
  }
}
