/*
 * Concrete Graphics subclass. drawImage writes the image, the observer and then itself to
 * libraryPointsTo, calls doItAll and always reports true.
 */
package java.awt;

import averroes.AbstractLibrary;

import java.awt.image.ImageObserver;

// Concrete stand-in for the abstract Graphics class.
public class Graphics__Averroes extends Graphics {

    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
		AbstractLibrary.instance.libraryPointsTo = img;
		AbstractLibrary.instance.libraryPointsTo = observer;
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
		return true;
	}

	/**
	 * Runs after the Graphics constructor, so creating one object calls doItAll twice.
	 */
	public Graphics__Averroes() {
		super();
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
