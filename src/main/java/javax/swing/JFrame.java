/*
 * Frame whose constructors, getters and setters all follow one sequence on
 * AbstractLibrary.instance: write any object arguments to libraryPointsTo, write this, call
 * doItAll, and for getters cast the field back to the declared type. Setters write the new pane
 * first and this second, so the pane is overwritten before doItAll starts. No pane is stored in
 * the frame itself; each getter's result depends only on what doItAll leaves in the shared field.
 */
package javax.swing;

import averroes.AbstractLibrary;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.accessibility.Accessible;

public class JFrame extends Frame
	implements WindowConstants, Accessible, RootPaneContainer, TransferHandler.HasGetTransferHandler
{

	static {
		AbstractLibrary.instance.doItAll();
	}
	
	public JFrame()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
	
	public JFrame(String title)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = title;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	/**
	 * The operation code is never written to the shared field; only this reaches doItAll.
	 */
	public void setDefaultCloseOperation(int operation)
    {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }

	public TransferHandler getTransferHandler()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (TransferHandler)instance.libraryPointsTo;
	}

	public JRootPane getRootPane()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (JRootPane)instance.libraryPointsTo;
	}

	public Container getContentPane()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		// A non-Container left in the field by doItAll makes this cast throw ClassCastException;
		// null is returned as is.
		return (Container)instance.libraryPointsTo;
	}

	public void setContentPane(Container contentPane)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = contentPane;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JLayeredPane getLayeredPane()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (JLayeredPane)instance.libraryPointsTo;
	}

	public void setLayeredPane(JLayeredPane layeredPane)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		// Replaced by the next line, so doItAll sees this rather than layeredPane.
		instance.libraryPointsTo = layeredPane;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public Component getGlassPane()
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
		return (Component)instance.libraryPointsTo;
	}

	public void setGlassPane(Component glassPane)
	{
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = glassPane;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
}
