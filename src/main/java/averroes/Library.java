/*
 * Gives a points-to analysis one shared picture of everything the library might do. Library is the
 * class that AbstractLibrary.instance holds, and doItAll stores a new object of each listed class
 * in the shared field libraryPointsTo. It then calls methods on whatever that field holds, which
 * may include objects the application handed in. Because the analysis ignores statement order, the
 * field is seen to hold every one of these objects at once.
 */
package averroes;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics__Averroes;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.color.ColorSpace__Averroes;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ConvolveOp;
import java.awt.image.ImageObserver;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.nio.file.Path__Averroes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * What the library may do with what it has been given: it creates its own objects of every
 * concrete model class, and calls back, on what the shared field holds, the methods that an
 * application may override.
 */
public class Library extends AbstractLibrary {

  @Override
  public void doItAll() {
    // Each assignment replaces the last one at run time, but the analysis merges them all into the
    // field's points-to set.
    libraryPointsTo = new Container();
    libraryPointsTo = new Window();
    libraryPointsTo = new Frame();
    libraryPointsTo = new JFrame();
    libraryPointsTo = new JPanel();
    libraryPointsTo = new JLabel();
    libraryPointsTo = new ImageIcon();
    libraryPointsTo = new Graphics__Averroes();
    libraryPointsTo = new ColorSpace__Averroes();
    libraryPointsTo = new RenderingHints();
    libraryPointsTo = new BufferedImage();
    libraryPointsTo = new Raster();
    libraryPointsTo = new WritableRaster();
    libraryPointsTo = new ColorConvertOp();
    libraryPointsTo = new ConvolveOp();
    libraryPointsTo = new ImageIO();
    libraryPointsTo = new Path__Averroes();
    libraryPointsTo = new ArrayList<Object>();
    libraryPointsTo = new LinkedList<Object>();
    libraryPointsTo = new HashMap<Object, Object>();
    libraryPointsTo = new Hashtable<Object, Object>();
    libraryPointsTo = new Properties();
    libraryPointsTo = new Objects();

    // Storing toString's result back puts java.lang.String into the field's set, so a String can
    // come out wherever a result is read from the field.
    libraryPointsTo = libraryPointsTo.toString();
    libraryPointsTo.hashCode();
    libraryPointsTo.equals(libraryPointsTo);
    // The field is both the receiver and the image argument, so any application ImageObserver the
    // field holds gets its imageUpdate override linked into the call graph.
    if (libraryPointsTo instanceof ImageObserver) {
      ((ImageObserver) libraryPointsTo).imageUpdate((Image) libraryPointsTo, 1, 1, 1, 1, 1);
    }
  }
}
