/*
 * Models an icon whose every constructor and accessor hands its inputs to
 * AbstractLibrary.instance: object arguments are written to the shared libraryPointsTo field, then
 * this, then doItAll runs. Because the field is a single slot, each write replaces the previous
 * one, so it holds this when doItAll is called. getAccessibleContext reuses the same slot to carry
 * its result back.
 */
package javax.swing;

import averroes.AbstractLibrary;

import java.awt.Image;
import java.io.Serializable;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;

public class ImageIcon implements Icon, Serializable, Accessible {

	static {
		AbstractLibrary.instance.doItAll();
	}

	public ImageIcon(String filename, String description)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		// Arguments go in their declared order; each write replaces the last, so filename and
		// description are gone before doItAll starts.
		instance.libraryPointsTo = filename;
		instance.libraryPointsTo = description;
		// Last write before doItAll, so this is what the field holds when the call begins.
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon(String filename)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = filename;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon(Image image, String description)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = image;
		instance.libraryPointsTo = description;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon(Image image)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = image;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon(byte imageData[], String description)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = imageData;
		instance.libraryPointsTo = description;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon(byte imageData[])
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = imageData;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public ImageIcon()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public AccessibleContext getAccessibleContext()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// Returns what doItAll leaves in the field; null passes the cast, an unrelated object
		// throws ClassCastException.
		return (AccessibleContext)instance.libraryPointsTo;
	}
}
