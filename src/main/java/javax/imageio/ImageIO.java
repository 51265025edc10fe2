/*
 * Funnels class loading, construction and read through AbstractLibrary.instance, handing values to
 * doItAll via its shared libraryPointsTo field.
 */
package javax.imageio;

import averroes.AbstractLibrary;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public final class ImageIO{

	static {
		AbstractLibrary.instance.doItAll();
	}

	public ImageIO() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public static BufferedImage read(File input) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = input;
		instance.doItAll();
		// Whatever doItAll leaves in the field is returned; null passes the cast, while an object
		// of another type throws ClassCastException.
		return (BufferedImage)instance.libraryPointsTo;
	}

}
