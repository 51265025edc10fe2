/*
 * Label whose constructors each write their object arguments, then this, into
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll; the constructors differ only in
 * which arguments they pass in.
 */
package javax.swing;

import averroes.AbstractLibrary;

import javax.accessibility.Accessible;

/**
 * Loading JLabel initializes JComponent first, and each constructor runs the bodies of JComponent,
 * Container and Component too, so a new label calls doItAll four times.
 */
public class JLabel extends JComponent
    implements SwingConstants, Accessible {

	/**
	 * horizontalAlignment is an int and never reaches the shared field; text and icon do, in that
	 * order.
	 */
	public JLabel(String text, Icon icon, int horizontalAlignment)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = text;
		instance.libraryPointsTo = icon;
		// Written last, so the field holds this when doItAll runs.
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JLabel(String text, int horizontalAlignment)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = text;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JLabel(String text)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = text;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JLabel(Icon icon, int horizontalAlignment)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = icon;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JLabel(Icon icon)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = icon;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	/**
	 * The implicit super() runs JComponent() first, so doItAll has already been called once with
	 * this in the field.
	 */
	public JLabel() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
	 	
}
