/*
 * Abstract drawing type. Its constructor records the new object in libraryPointsTo and calls
 * doItAll, and subclasses supply drawImage.
 */
package java.awt;

import averroes.AbstractLibrary;

import java.awt.image.ImageObserver;

public abstract class Graphics {
	
	public Graphics() {
		super();
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

    public abstract boolean drawImage(Image img, int x, int y, ImageObserver observer);
}
