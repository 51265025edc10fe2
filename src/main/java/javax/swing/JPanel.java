package javax.swing;

import averroes.AbstractLibrary;

import javax.accessibility.Accessible;

/**
 * Constructors here run the constructors of JComponent, Container and Component first, so doItAll
 * is called four times per new panel.
 */
public class JPanel extends JComponent
	implements Accessible{

	public JPanel(boolean isDoubleBuffered) {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public JPanel() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
	
}
