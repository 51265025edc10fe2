package java.awt;

import averroes.AbstractLibrary;

import java.awt.image.ImageObserver;
import java.io.Serializable;

// This class serves as the superclass to any object that is meant to be drawn to a screen. 
public abstract class Component implements ImageObserver, MenuContainer, Serializable {
    static {
       // Runs doItAll once when the class is initialized, before any instance exists.
       AbstractLibrary.instance.doItAll();
    }

   // The constructor for this class. 
   public Component() {
	   super(); 
      // Publishes the new object through the shared libraryPointsTo field before doItAll runs.
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
