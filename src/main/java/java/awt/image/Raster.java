/*
 * Holds no data. Its static block and its constructor each call doItAll, and the constructor first
 * records this.
 */
package java.awt.image;

import averroes.AbstractLibrary;

public class Raster {
	
    static {
       AbstractLibrary.instance.doItAll();
    }

   // The constructor for this class. 
   public Raster() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
