/*
 * Implements BufferedImageOp and RasterOp without doing any convolution arithmetic. Each
 * constructor and method writes its object arguments, then this, to
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll. The filter, bounds,
 * compatible-destination, point and hints methods return whatever the shared field holds
 * afterwards, cast to their declared types, so a filter result need not be dst. There is no static
 * initializer, so loading this class does not call doItAll by itself.
 */
package java.awt.image;

import averroes.AbstractLibrary;

import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

// This class implements a convolution from a source image to a destination image.  This is 
// most widely used on digital images where a convolution kernel is used to alter the pixel 
// values of an image. Here, the image could be represented as a BufferedImage or a Raster.
public class ConvolveOp implements BufferedImageOp, RasterOp {
	
   /**
    * edgeCondition is an int and is not recorded. Only kernel, hints and this reach the shared
    * field, in that order.
    */
   public ConvolveOp(Kernel kernel, int edgeCondition, RenderingHints hints) {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = kernel;
      AbstractLibrary.instance.libraryPointsTo = hints;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * The single-argument form records the kernel but no hints.
    */
   public ConvolveOp(Kernel kernel) {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = kernel;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   final public BufferedImage filter(BufferedImage src, BufferedImage dst) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = dst;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // dst may be null. Nothing here creates a destination; the result is the shared field after
      // doItAll.
      return (BufferedImage)AbstractLibrary.instance.libraryPointsTo;
   }

   final public WritableRaster filter(Raster src, WritableRaster dst) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = dst;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Same flow as the image overload, applied to rasters.
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   public WritableRaster createCompatibleDestRaster(Raster src) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // No raster is sized from src here. The returned raster is the shared field, cast to
      // WritableRaster.
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   final public RenderingHints getRenderingHints() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Returns the shared field, not the hints given to the constructor, because those were
      // overwritten by this.
      return (RenderingHints)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * Takes no kernel, so only this is recorded.
    */
   public ConvolveOp() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public Rectangle2D getBounds2D(BufferedImage src) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Rectangle2D)AbstractLibrary.instance.libraryPointsTo;
   }

   public Rectangle2D getBounds2D(Raster src) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Rectangle2D)AbstractLibrary.instance.libraryPointsTo;
   }

   public BufferedImage createCompatibleDestImage(BufferedImage src, ColorModel destCM) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = destCM;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (BufferedImage)AbstractLibrary.instance.libraryPointsTo;
   }

   public Point2D getPoint2D(Point2D srcPt, Point2D dstPt) {
      AbstractLibrary.instance.libraryPointsTo = srcPt;
      AbstractLibrary.instance.libraryPointsTo = dstPt;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // dstPt is not filled in. The caller gets the shared field's value, cast to Point2D.
      return (Point2D)AbstractLibrary.instance.libraryPointsTo;
   }
}
