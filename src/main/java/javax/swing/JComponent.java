/*
 * Base component whose constructor and getTransferHandler both write this into
 * AbstractLibrary.instance.libraryPointsTo and call doItAll; the static block also calls doItAll
 * once when the class initializes.
 */
package javax.swing;

import averroes.AbstractLibrary;

import java.awt.Container;
import java.io.Serializable;

public abstract class JComponent extends Container
	implements Serializable, TransferHandler.HasGetTransferHandler
{

	static {
		AbstractLibrary.instance.doItAll();
	}

	public JComponent()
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
}
