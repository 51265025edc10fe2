package averroes;

/**
 * The one object that every model class shares: what the library is handed goes into
 * libraryPointsTo, and what the library returns comes out of it.
 */
public abstract class AbstractLibrary {

  public static AbstractLibrary instance = new Library();

  public Object libraryPointsTo;

  public abstract void doItAll();
}
