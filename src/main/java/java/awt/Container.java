package java.awt;

import averroes.AbstractLibrary;

// The Container class is a subclass of Component that can hold other GUI components
//  (such as Frames, Labels, ScrollPanes, TextAreas, etc).  
public class Container extends Component {
	
    static {
       AbstractLibrary.instance.doItAll();
    }


   // The constructor for this class. 
   public Container() {
	   super(); 
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
   }

   // Appends the specified component to the end of this container.
   public Component add(Component comp) {
      // The component is written first and this container last, so this is the value held when
      // doItAll runs.
      AbstractLibrary.instance.libraryPointsTo = comp;
      AbstractLibrary.instance.libraryPointsTo = this;
      AbstractLibrary.instance.doItAll();
      // Returns whatever libraryPointsTo holds after doItAll, not necessarily comp. A
      // non-Component value there throws ClassCastException.
      return (Component)AbstractLibrary.instance.libraryPointsTo;
   }
}
