package java.awt.image;

import averroes.AbstractLibrary;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Transparency;

// The BufferedImage class describes an Image with an accessible buffer of image data.
public class BufferedImage extends Image implements WritableRenderedImage, Transparency {
	
    static {
       AbstractLibrary.instance.doItAll();
    }

   // Constructs a BufferedImage of one of the predefined image types.
   public BufferedImage(int width, int height, int imageType) {
	   // width, height and imageType are not stored, so getWidth and getHeight return 1 whatever
	   // was passed.
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public int getType() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // getType, getRGB, getWidth and getHeight all return the constant 1.
      return 1;
   }

   public int getRGB(int x, int y) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   /**
    * Locks this image while it is written to the shared field. rgb is not kept, so getRGB never
    * reflects it.
    */
   synchronized public void setRGB(int x, int y, int rgb) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public int getWidth() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getHeight() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public Graphics getGraphics() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // The Graphics comes from libraryPointsTo after doItAll. A non-Graphics value there makes
      // the cast throw ClassCastException.
      return (Graphics)AbstractLibrary.instance.libraryPointsTo;
   }

   public WritableRaster copyData(WritableRaster outRaster) {
      // outRaster, then this, pass through the field. The returned raster is whatever doItAll
      // leaves there, not outRaster itself.
      AbstractLibrary.instance.libraryPointsTo = outRaster;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   public void setData(Raster r) {
      AbstractLibrary.instance.libraryPointsTo = r;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public BufferedImage() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
