package java.awt;

import averroes.AbstractLibrary;

import javax.accessibility.Accessible;

// The Window class represents a window with no borders and no default title.
public class Window extends Container implements Accessible {
	

    static {
       // Runs after Container's static block, because superclasses initialize first.
       AbstractLibrary.instance.doItAll();
    }

   // Constructs an initially invisible window in the default size.
   public Window() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Constructs an initially invisible window using the specified object as its owner.
   public Window(Frame owner) {
	   super(); 
      // owner is written before this, and no owner field is kept. A null owner takes the same
      // path.
      AbstractLibrary.instance.libraryPointsTo = owner;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Constructs an initially invisible window using the specified object as its owner.
   public Window(Window owner) {
	   // Same order as the Frame overload: owner first, then this.
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = owner;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * width and height never reach libraryPointsTo. Only this is written before doItAll.
    */
   public void setSize(int width, int height) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   /**
    * The flag b is ignored. Only this is written before doItAll.
    */
   public void setVisible(boolean b) {
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
