/*
 * Reads an image, turns it grey, blurs it and shows it in a window, using the library as an
 * ordinary program would. The picture name goes through a Properties object, a LinkedList and a
 * HashMap before the image is read and filtered. The blurred result is drawn into a fresh RGB
 * image with a Progress panel as observer, and the frame shows it next to that panel. The settings
 * are then written to viewer.xml.
 */
package example;

import java.awt.Image;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A short picture viewer: it reads an image, turns it grey, blurs it, and shows it in a window.
 * Analyze runs on it; it uses the library the way its users' programs do.
 */
public class Viewer {

  /** Shows how far the picture has loaded; the library calls its imageUpdate back. */
  static class Progress extends JPanel {
    boolean loaded;

    @Override
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
      // ALLBITS is the ImageObserver flag for a finished image, so loaded becomes true only once
      // that bit is set in infoflags.
      loaded = (infoflags & ALLBITS) != 0;
      // Returning false once the image is loaded tells the caller that no more updates are needed.
      return !loaded;
    }
  }

  public static void main(String[] args) throws IOException {
    Properties settings = new Properties();
    // With no argument the name defaults to picture.png.
    settings.setProperty("picture", args.length > 0 ? args[0] : "picture.png");
    String name = settings.getProperty("picture");
    LinkedList<String> recent = new LinkedList<>();
    recent.offerFirst(name);
    Map<String, BufferedImage> opened = new HashMap<>();

    BufferedImage picture = ImageIO.read(new File(recent.peekFirst()));
    opened.put(name, picture);
    ColorConvertOp grey = new ColorConvertOp(ColorSpace.getInstance(ColorSpace.CS_GRAY), null);
    // There are nine equal weights of 1/9, which sum to 1, so each output pixel is the mean of its
    // 3×3 neighbourhood.
    float[] weights = {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f};
    // EDGE_NO_OP leaves the border pixels as they were, because the kernel cannot be centred on
    // them.
    ConvolveOp blur = new ConvolveOp(new Kernel(3, 3, weights), ConvolveOp.EDGE_NO_OP, null);
    // The grey conversion runs first, and its output feeds the blur; a null destination lets each
    // filter create its own image.
    BufferedImage blurred = blur.filter(grey.filter(opened.get(name), null), null);

    Progress progress = new Progress();
    BufferedImage shown =
        new BufferedImage(blurred.getWidth(), blurred.getHeight(), BufferedImage.TYPE_INT_RGB);
    // The Progress panel is passed as the observer, and this is how its imageUpdate can be called
    // back.
    shown.getGraphics().drawImage(blurred, 0, 0, progress);

    JFrame frame = new JFrame("Viewer");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(new JLabel(new ImageIcon(shown, name), SwingConstants.CENTER));
    frame.getContentPane().add(progress);
    frame.setSize(shown.getWidth(), shown.getHeight());
    frame.setVisible(true);

    try (OutputStream out = new FileOutputStream("viewer.xml")) {
      settings.storeToXML(out, "Viewer");
    }
  }
}
