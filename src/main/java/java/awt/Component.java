/*
 * Each constructor and method of this abstract base writes its object arguments and then itself to
 * the shared field AbstractLibrary.instance.libraryPointsTo, then calls doItAll on that same
 * instance. Object-returning methods hand back whatever the field holds afterwards, cast to their
 * return type. Container, Window and Frame repeat this pattern in their own constructors.
 */
package java.awt;

import averroes.AbstractLibrary;

import java.awt.image.ImageObserver;
import java.io.Serializable;

import javax.accessibility.AccessibleContext;

// This class serves as the superclass to any object that is meant to be drawn to a screen. 
public abstract class Component implements ImageObserver, MenuContainer, Serializable {
    static {
       // Runs once at class initialization, before any constructor or method here calls doItAll.
       AbstractLibrary.instance.doItAll();
    }

   // The constructor for this class. 
   public Component() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * Returns true whatever the image or flags. img is overwritten by this before doItAll runs.
    */
   public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
      AbstractLibrary.instance.libraryPointsTo = img;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return true;
   }

   public Font getFont() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // The cast throws ClassCastException if the field holds a non-Font object after doItAll;
      // null passes through.
      return (Font)AbstractLibrary.instance.libraryPointsTo;
   }

   public boolean postEvent(Event evt) {
      AbstractLibrary.instance.libraryPointsTo = evt;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return true;
   }

   public void remove(MenuComponent comp) {
      AbstractLibrary.instance.libraryPointsTo = comp;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public AccessibleContext getAccessibleContext() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (AccessibleContext)AbstractLibrary.instance.libraryPointsTo;
   }
}
