package java.awt.color;

import averroes.AbstractLibrary;

// Concrete stand-in for the abstract ColorSpace class.
public class ColorSpace__Averroes extends ColorSpace {

	/**
	 * Gives the abstract ColorSpace a subclass that can be constructed.
	 */
	public ColorSpace__Averroes() {
		super();
		AbstractLibrary.instance.libraryPointsTo = this;
		AbstractLibrary.instance.doItAll();
	}
}
