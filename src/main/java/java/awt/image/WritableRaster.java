/*
 * The constructor repeats Raster's, so each new instance calls doItAll twice.
 */
package java.awt.image;

import averroes.AbstractLibrary;

public class WritableRaster extends Raster {
   public WritableRaster() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
