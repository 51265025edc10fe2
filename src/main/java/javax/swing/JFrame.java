package javax.swing;

import averroes.AbstractLibrary;

import java.awt.Frame;

import javax.accessibility.Accessible;

public class JFrame extends Frame
	implements WindowConstants, Accessible, RootPaneContainer, TransferHandler.HasGetTransferHandler
{

	static {
		// Runs once at class initialization, so doItAll fires before the first JFrame is built.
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
		// Replaces title in the shared field before doItAll runs.
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public void setDefaultCloseOperation(int operation)
    {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;
        instance.doItAll();
    }
}
