/*
 * Extends Hashtable and routes its own operations through the shared AbstractLibrary.instance,
 * storing arguments and then this into libraryPointsTo before each doItAll call. Each constructor
 * implicitly calls Hashtable(), so creating a Properties calls doItAll at least twice: once there
 * with this stored, and once here.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Properties extends Hashtable<Object, Object> {

  static {
    AbstractLibrary.instance.doItAll();
  }

  public Properties() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * new Properties(d) runs Hashtable(), which stores this and calls doItAll, then stores d and
   * this here and calls doItAll again.
   */
  public Properties(Properties defaults) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = defaults;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public synchronized Object setProperty(String key, String value) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = value;
    instance.libraryPointsTo = this;
    instance.doItAll();
    // The result is whatever doItAll leaves.
    return instance.libraryPointsTo;
  }

  public synchronized void loadFromXML(InputStream in) throws IOException {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = in;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  public void storeToXML(OutputStream out, String comment) throws IOException {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = out;
    instance.libraryPointsTo = comment;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * The cast to String is checked, so a non-String left by doItAll throws ClassCastException,
   * while null is returned as is.
   */
  public String getProperty(String key) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = key;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (String) instance.libraryPointsTo;
  }
}
