/*
 * Abstract colour space whose constructors record the new object in libraryPointsTo and call
 * doItAll. getInstance ignores its int argument and returns whatever the field then holds.
 */
package java.awt.color;

import averroes.AbstractLibrary;

import java.io.Serializable;

public abstract class ColorSpace implements Serializable {
	
    protected ColorSpace(int type, int numcomponents) {
		super();
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}

    public static ColorSpace getInstance(int colorspace) {
		AbstractLibrary.instance.doItAll();
		return (ColorSpace) AbstractLibrary.instance.libraryPointsTo;
	}

	public ColorSpace() {
		super();
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
