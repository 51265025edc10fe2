/*
 * Routes Objects calls through the shared AbstractLibrary.instance; requireNonNull returns
 * whatever doItAll leaves in libraryPointsTo, through an unchecked cast to T.
 */
package java.util;

import averroes.AbstractLibrary;

public final class Objects {

  public Objects() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public static <T> T requireNonNull(T obj) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = obj;
    instance.doItAll();
    return (T) instance.libraryPointsTo;
  }

  /**
   * message replaces obj in the field, so doItAll runs with message stored.
   */
  public static <T> T requireNonNull(T obj, String message) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = obj;
    instance.libraryPointsTo = message;
    instance.doItAll();
    return (T) instance.libraryPointsTo;
  }
}
