/*
 * Calls the library once for each job that JobsTest checks, and stores each result in its own
 * static field so the test can read that field's points-to set. The small marker classes (Hint,
 * Queued, Mapped, Tabled, Checked, Named) give each object handed in a distinct type, so the test
 * can tell where an object ended up. Key and Preview are handed to the library so that their
 * overrides can be called back. Unshared is used only in main, and Tags reaches the library only
 * through its superclass's hashCode. The sections of main follow the numbered job comments.
 */
package jobs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** The application that JobsTest analyses: each job's calls, with each result kept in a field. */
public class Caller {

  /** An application component; the library calls its imageUpdate back. */
  static class Preview extends JPanel {
    @Override
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
      // The body does nothing; only the override matters, as a target for the library's callback.
      return false;
    }
  }

  /** Handed to a map, so the library calls its overrides back. */
  static class Key {
    @Override
    public String toString() {
      return "key";
    }

    @Override
    public int hashCode() {
      return 7;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Key;
    }
  }

  /** Never handed to the library, so its override is not called back. */
  static class Unshared {
    @Override
    public String toString() {
      return "unshared";
    }
  }

  /** An application set. */
  static class Tags extends AbstractSet<String> {
    @Override
    public Iterator<String> iterator() {
      return Collections.emptyIterator();
    }

    @Override
    public int size() {
      return 0;
    }
  }

  /**
   * Hint and the empty classes below it have no members, and each is used only so that its type
   * can be found in one field's points-to set.
   */
  static class Hint {
  }

  static class Queued {
  }

  static class Mapped {
  }

  static class Tabled {
  }

  static class Checked {
  }

  static class Named {
  }

  /**
   * Each field is read by JobsTest by name, so renaming one means changing the test string that
   * names it.
   */
  static Object added;
  static Object pane;
  static Object fromList;
  static Object read;
  static Object graphics;
  static Object copied;
  static Object colorSpace;
  static Object greyImage;
  static Object greyRaster;
  static Object greyDest;
  static Object greyHints;
  static Object blurredImage;
  static Object blurredRaster;
  static Object blurredDest;
  static Object blurHints;
  static Object hintValue;
  static Object peeked;
  static Object polled;
  static Object mapped;
  static Object tabled;
  static Object property;
  static Object checked;
  static Object checkedWithMessage;
  static Object absolute;
  static Object file;
  static Object text;
  /**
   * tagsHash holds an int, so its value plays no part in the analysis; only the hashCode call edge
   * from main is checked.
   */
  static int tagsHash;
  static String unshared;

  public static void main(String[] args) throws IOException {
    // 2: a window
    JFrame frame = new JFrame("title");
    frame.setTitle("other title");
    frame.setSize(640, 480);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // The owner Frame and this Window bring the constructors of both classes into the analysis.
    new Window(new Frame("owner")).setVisible(true);
    Container content = frame.getContentPane();
    pane = content;
    // add returns the component it was given, so added is expected to hold Caller$Preview.
    added = content.add(new Preview());
    frame.setVisible(true);

    // 3: labels, panels, icons
    ImageIcon icon = new ImageIcon(new byte[] {1, 2}, "bytes");
    JPanel panel = new JPanel();
    panel.add(new JLabel(icon, SwingConstants.CENTER));
    panel.add(new JLabel("text", SwingConstants.LEFT));
    ArrayList<Object> list = new ArrayList<>();
    list.add(panel);
    fromList = list.get(0);

    // 4: read an image
    BufferedImage image = ImageIO.read(new File("in.png"));
    read = image;

    // 5: work on an image
    BufferedImage canvas = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
    canvas.setRGB(0, 0, image.getRGB(0, 0) + canvas.getType());
    Graphics g = canvas.getGraphics();
    graphics = g;
    g.drawImage(image, 0, 0, new Preview());
    // With a null argument, copyData creates and returns a new WritableRaster.
    WritableRaster raster = image.copyData(null);
    copied = raster;
    canvas.setData(raster);

    // 6: convert colours
    ColorSpace grey = ColorSpace.getInstance(ColorSpace.CS_GRAY);
    colorSpace = grey;
    // The empty HashMap gives the RenderingHints no entries; the hints are then shared by both ops
    // and used as a map in section 8.
    RenderingHints hints = new RenderingHints(new HashMap<RenderingHints.Key, Object>());
    new ColorConvertOp(hints);
    new ColorConvertOp(grey, grey, hints);
    ColorConvertOp convert = new ColorConvertOp(grey, hints);
    greyImage = convert.filter(image, null);
    // A static Raster type selects the filter(Raster, WritableRaster) overload, not the
    // BufferedImage one.
    Raster source = raster;
    greyRaster = convert.filter(source, null);
    greyDest = convert.createCompatibleDestRaster(source);
    greyHints = convert.getRenderingHints();

    // 7: convolve
    Kernel kernel = new Kernel(1, 1, new float[] {1f});
    new ConvolveOp(kernel);
    ConvolveOp blur = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, hints);
    blurredImage = blur.filter(image, null);
    blurredRaster = blur.filter(source, null);
    blurredDest = blur.createCompatibleDestRaster(source);
    blurHints = blur.getRenderingHints();

    // 8: rendering hints as a map
    hints.put("hint", new Hint());
    hintValue = hints.get("hint");
    if (hints.containsKey("hint") && hints.containsValue(hintValue) && hints.size() > 0) {
      hints.remove("hint");
    }

    // 9: lists and queues
    LinkedList<Object> queue = new LinkedList<>(list);
    queue.offer(new Queued());
    peeked = queue.peek();
    polled = queue.poll();
    queue.push(queue.element());
    queue.addLast(queue.getFirst());

    // 10: hash maps
    HashMap<Object, Object> map = new HashMap<>();
    map.put(new Key(), new Mapped());
    // The lookup key here is a String, not the Key that was put in; the expected Mapped result
    // therefore comes from objects flowing through the library, not from key matching.
    mapped = map.get("key");
    Hashtable<Object, Object> table = new Hashtable<>();
    table.put("key", new Tabled());
    tabled = table.get("key");

    // 11: settings
    Properties settings = new Properties();
    settings.setProperty("name", "value");
    settings.storeToXML(new ByteArrayOutputStream(), "comment");
    settings.loadFromXML(new ByteArrayInputStream(new byte[0]));
    property = settings.getProperty("name");

    // 12: null checks
    checked = Objects.requireNonNull(new Checked());
    checkedWithMessage = Objects.requireNonNull(new Named(), "message");

    // 13: paths
    Path path = (Path) list.get(0);
    absolute = path.toAbsolutePath();
    file = path.toFile();
    text = path.toString();

    // 14: sets
    tagsHash = new Tags().hashCode();

    // Unshared is created here and never passed to any library call, so the only caller of its
    // toString is main.
    unshared = new Unshared().toString();
  }
}
