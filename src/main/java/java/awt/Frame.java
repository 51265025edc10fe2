package java.awt;

import averroes.AbstractLibrary;

// The Frame class represents a top-level window with a title.
public class Frame extends Window implements MenuContainer {
	
	    static {
	       AbstractLibrary.instance.doItAll();
	    }
	    
   // The constructor for this class. 
   public Frame() {
	   super(); 
      // Each constructor up the chain from Component also writes this and calls doItAll, so one
      // Frame triggers it four times.
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Constructs a new, initially invisible Frame with the specified title.
   public Frame(String title) {
	   super(); 
      // The title is written before this, and it is not kept in any field of the frame.
      AbstractLibrary.instance.libraryPointsTo = title;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Sets the title for this frame to the specified string.
   public void setTitle(String title) {
      AbstractLibrary.instance.libraryPointsTo = title;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }
}
