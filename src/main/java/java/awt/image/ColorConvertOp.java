package java.awt.image;

import averroes.AbstractLibrary;

import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.color.ColorSpace;

// This class uses BufferedImage objects or Raster objects to describe a color conversion
// from a source color space to a destination color space.  The source or destination color
// spaces can be specified explicitly, or they can be specified implicitly by the ColorSpace
// of the source and destination image, or inferred from the source or destination Raster.
public class ColorConvertOp implements BufferedImageOp, RasterOp {
	
    static {
       // Runs doItAll once at class initialization, before any constructor.
       AbstractLibrary.instance.doItAll();
    }

   // Constructs a ColorConvertOp from the given rendering hints.
   public ColorConvertOp(RenderingHints hints) {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = hints;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Constructs a ColorConvertOp from a ColorSpace and the given rendering hints.
   public ColorConvertOp(ColorSpace cspace, RenderingHints hints) {
	   super(); 
      // Arguments are written in parameter order and this last. Null color spaces or hints are
      // written the same way.
      AbstractLibrary.instance.libraryPointsTo = cspace;
      AbstractLibrary.instance.libraryPointsTo = hints;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // This constructor is used to convert from a ColorSpace (source color space) to another color space.
   public ColorConvertOp(ColorSpace srcCspace, ColorSpace dstCspace, RenderingHints hints) {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = srcCspace;
      AbstractLibrary.instance.libraryPointsTo = dstCspace;
      AbstractLibrary.instance.libraryPointsTo = hints;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * Returns whatever libraryPointsTo holds after doItAll, cast to BufferedImage. dst is not
    * returned as such.
    */
   final public BufferedImage filter(BufferedImage src, BufferedImage dst) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = dst;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (BufferedImage)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * Final, so subclasses cannot change how src, dst and this reach doItAll.
    */
   final public WritableRaster filter(Raster src, WritableRaster dst) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = dst;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * The new raster is taken from libraryPointsTo, not built from src.
    */
   public WritableRaster createCompatibleDestRaster(Raster src) {
      AbstractLibrary.instance.libraryPointsTo = src;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * Hints passed to a constructor are not kept. The result comes from libraryPointsTo.
    */
   final public RenderingHints getRenderingHints() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (RenderingHints)AbstractLibrary.instance.libraryPointsTo;
   }
   public ColorConvertOp() {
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
      return (Point2D)AbstractLibrary.instance.libraryPointsTo;
   }
}
