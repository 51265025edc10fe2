/*
 * Implements Path by routing every call through the shared AbstractLibrary.instance. Each method
 * stores its arguments and then this into libraryPointsTo, calls doItAll, and either casts what
 * the field then holds to its return type or returns a constant. Each store overwrites the
 * previous one, so the last value stored before doItAll is this.
 */
package java.nio.file;

import averroes.AbstractLibrary;

import java.io.File;
import java.util.Iterator;

public class Path__Averroes implements Path {

  /**
   * The cast to Path is checked at run time, so a ClassCastException follows if doItAll leaves a
   * non-Path object, while null passes through.
   */
  @Override
  public Path toAbsolutePath() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Path) instance.libraryPointsTo;
  }

  @Override
  public String toString() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (String) instance.libraryPointsTo;
  }

  @Override
  public File toFile() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (File) instance.libraryPointsTo;
  }

  public Path__Averroes() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
  }

  /**
   * Returns 1 for any other, including this itself; other stays in the field only until the next
   * line replaces it.
   */
  @Override
  public int compareTo(Path other) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = other;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return 1;
  }

  @Override
  public Iterator<Path> iterator() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (Iterator<Path>) instance.libraryPointsTo;
  }

  @Override
  public WatchKey register(WatchService watcher, WatchEvent.Kind<?>[] events, WatchEvent.Modifier... modifiers) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = watcher;
    instance.libraryPointsTo = events;
    instance.libraryPointsTo = modifiers;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (WatchKey) instance.libraryPointsTo;
  }

  @Override
  public WatchKey register(WatchService watcher, WatchEvent.Kind<?>... events) {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = watcher;
    instance.libraryPointsTo = events;
    instance.libraryPointsTo = this;
    instance.doItAll();
    return (WatchKey) instance.libraryPointsTo;
  }
}
