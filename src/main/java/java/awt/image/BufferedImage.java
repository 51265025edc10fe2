/*
 * Implements the image, rendered-image and transparency interfaces without keeping pixels, sizes
 * or tiles. Every constructor and method writes its object arguments and then this to
 * AbstractLibrary.instance.libraryPointsTo, then calls doItAll. Methods returning int report the
 * constant 1, and boolean queries report true, whatever the coordinates or any earlier setRGB and
 * setData calls. Methods returning objects cast whatever the shared field holds after doItAll.
 * Primitive arguments such as x, y, width and imageType are never recorded.
 */
package java.awt.image;

import averroes.AbstractLibrary;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Transparency;
import java.util.Vector;

// The BufferedImage class describes an Image with an accessible buffer of image data.
public class BufferedImage extends Image implements WritableRenderedImage, Transparency {
	
    static {
       // Runs once at class initialization, before the constructor's own call to doItAll.
       AbstractLibrary.instance.doItAll();
    }

   // Constructs a BufferedImage of one of the predefined image types.
   public BufferedImage(int width, int height, int imageType) {
	   // Width, height and imageType are dropped. For example, new BufferedImage(640, 480, type)
	   // still reports 1 from getWidth and getHeight.
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public int getType() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getRGB(int x, int y) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Returns 1 for every pixel. Because getWidth and getHeight are also 1, a loop over x from 0
      // to getWidth()-1 visits only (0,0).
      return 1;
   }

   /**
    * Synchronized on this image. The rgb value is discarded, so a later getRGB still answers 1.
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
      // The cast succeeds only if the shared field holds a Graphics, such as a Graphics__Averroes,
      // or null after doItAll.
      return (Graphics)AbstractLibrary.instance.libraryPointsTo;
   }

   public WritableRaster copyData(WritableRaster outRaster) {
      // outRaster is overwritten by this before doItAll. The returned raster comes from the shared
      // field, not directly from outRaster.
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

   /**
    * Behaves the same as the three-int constructor, because that one ignores its numbers too.
    */
   public BufferedImage() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * The observer is recorded but never notified here. The size is the constant 1 in both
    * overloads.
    */
   public int getWidth(ImageObserver observer) {
      AbstractLibrary.instance.libraryPointsTo = observer;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getHeight(ImageObserver observer) {
      AbstractLibrary.instance.libraryPointsTo = observer;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public ImageProducer getSource() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (ImageProducer)AbstractLibrary.instance.libraryPointsTo;
   }

   public Object getProperty(String name, ImageObserver observer) {
      // name and observer are both overwritten by this before doItAll, so the answer does not
      // depend on which property is asked for.
      AbstractLibrary.instance.libraryPointsTo = name;
      AbstractLibrary.instance.libraryPointsTo = observer;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return AbstractLibrary.instance.libraryPointsTo;
   }

   public Vector<RenderedImage> getSources() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Unchecked generic cast: the element types of the vector are not checked here.
      return (Vector<RenderedImage>)AbstractLibrary.instance.libraryPointsTo;
   }

   public Object getProperty(String name) {
      AbstractLibrary.instance.libraryPointsTo = name;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return AbstractLibrary.instance.libraryPointsTo;
   }

   public String[] getPropertyNames() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (String[])AbstractLibrary.instance.libraryPointsTo;
   }

   public ColorModel getColorModel() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (ColorModel)AbstractLibrary.instance.libraryPointsTo;
   }

   public SampleModel getSampleModel() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (SampleModel)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * All tile-geometry getters answer 1. With a 1x1 tile size, one tile each way and offsets of 1,
    * the reported grid covers a single pixel starting at (1,1).
    */
   public int getMinX() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getMinY() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getNumXTiles() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getNumYTiles() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getMinTileX() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getMinTileY() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getTileWidth() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getTileHeight() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getTileGridXOffset() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public int getTileGridYOffset() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   /**
    * tileX and tileY are not checked, so out-of-range indices raise nothing here.
    */
   public Raster getTile(int tileX, int tileY) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Raster)AbstractLibrary.instance.libraryPointsTo;
   }

   public Raster getData() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Raster)AbstractLibrary.instance.libraryPointsTo;
   }

   public Raster getData(Rectangle rect) {
      AbstractLibrary.instance.libraryPointsTo = rect;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (Raster)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * Constant 1 for any image.
    */
   public int getTransparency() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return 1;
   }

   public void addTileObserver(TileObserver to) {
      AbstractLibrary.instance.libraryPointsTo = to;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * Removing an observer that was never added behaves like any other call; no registry is kept
    * here.
    */
   public void removeTileObserver(TileObserver to) {
      AbstractLibrary.instance.libraryPointsTo = to;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public WritableRaster getWritableTile(int tileX, int tileY) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      return (WritableRaster)AbstractLibrary.instance.libraryPointsTo;
   }

   /**
    * Release is not paired with getWritableTile. No checkout count is kept, so unmatched calls are
    * accepted.
    */
   public void releaseWritableTile(int tileX, int tileY) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   public boolean isTileWritable(int tileX, int tileY) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // True for any tile index.
      return true;
   }

   public Point[] getWritableTileIndices() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Array cast: a non-array or an array of the wrong type in the shared field makes it throw
      // ClassCastException.
      return (Point[])AbstractLibrary.instance.libraryPointsTo;
   }

   public boolean hasTileWriters() {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Reports true even before any writable tile has been requested.
      return true;
   }
}
