/*
 * Implements Map but has no fields of its own. Every constructor and method writes its arguments
 * and then this to AbstractLibrary.instance.libraryPointsTo, then calls doItAll. Queries answer
 * with fixed values. get, put, remove and the three view methods return whatever the shared field
 * holds after doItAll, cast where the return type needs it.
 */
package java.awt;

import averroes.AbstractLibrary;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

// This class is used to represent hints that a Graphics2D object uses when rendering
// an image.
public class RenderingHints implements Map, Cloneable {
	
    static {
       // Runs once when the class is initialized, before any constructor or method here.
       AbstractLibrary.instance.doItAll();
    }


   // A constructor for this class that takes in a Map.
   public RenderingHints(Map init) {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = init;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public int size() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Constant 1, however many puts came before; no entries are counted.
      return 1;
   }

   public boolean isEmpty() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return true;
   }

   public boolean containsKey(Object key) {
      AbstractLibrary.instance.libraryPointsTo = key;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // True for any key, including null, because nothing is looked up.
      return true;
   }

   public boolean containsValue(Object value) {
      AbstractLibrary.instance.libraryPointsTo = value;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return true;
   }

   public Object get(Object key) {
      AbstractLibrary.instance.libraryPointsTo = key;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // The key is overwritten by this before doItAll. The result is whatever doItAll leaves in
      // the field, not a value stored under the key.
      return AbstractLibrary.instance.libraryPointsTo;
   }

   public Object put(Object key, Object value) {
      AbstractLibrary.instance.libraryPointsTo = key;
      AbstractLibrary.instance.libraryPointsTo = value;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // As with get, no previous value is tracked. The return is the shared field's content after
      // doItAll.
      return AbstractLibrary.instance.libraryPointsTo;
   }

   public void clear() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public Object remove(Object key) {
      AbstractLibrary.instance.libraryPointsTo = key;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return AbstractLibrary.instance.libraryPointsTo;
   }

   public void putAll(Map t) {
      AbstractLibrary.instance.libraryPointsTo = t;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public Set keySet() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Unchecked cast: a ClassCastException follows if the field holds something that is not a
      // Set.
      return (Set)AbstractLibrary.instance.libraryPointsTo;
   }

   public Collection values() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Collection)AbstractLibrary.instance.libraryPointsTo;
   }

   public Set entrySet() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Set)AbstractLibrary.instance.libraryPointsTo;
   }

   public int hashCode() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Constant 1, so all instances hash alike. equals is not overridden here and comes from
      // Object.
      return 1;
   }

   // Constructs a new instance of this class
   public RenderingHints() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
