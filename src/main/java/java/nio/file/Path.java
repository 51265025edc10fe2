/*
 * Declares path operations: absolute form, conversion to File, and text form.
 */
package java.nio.file;

import java.io.File;

public interface Path extends Comparable<Path>, Iterable<Path>, Watchable {

  Path toAbsolutePath();

  File toFile();

  String toString();
}
