package java.nio.file;

import averroes.AbstractLibrary;

import java.io.File;

/**
 * Every member follows one pattern: store this in the shared libraryPointsTo field, call doItAll,
 * then read the field back.
 */
class Path__Averroes implements Path {

  @Override
  public Path toAbsolutePath() {
    AbstractLibrary instance = AbstractLibrary.instance;
    instance.libraryPointsTo = this;
    instance.doItAll();
    // The cast throws ClassCastException if doItAll leaves anything but a Path or null in the
    // field.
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
}
