/*
 * Checks, against the call graph and points-to sets that Analyze.run builds for Caller, that each
 * job of the library behaves as expected. A single analysis runs before all the tests, and every
 * test reads the same global Scene. types reads a static field of Caller, calls looks for one edge
 * by source and target signature, and assertHolds requires a set of types to be present. The tests
 * after the rules comment check the properties of the shared field that the jobs depend on.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.Analyze;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import soot.PointsToAnalysis;
import soot.Scene;
import soot.SootClass;
import soot.jimple.toolkits.callgraph.Edge;

/** Each job of the library, as Spark sees it in the analysis of Caller. */
public class JobsTest {

  private static final String MAIN = "<jobs.Caller: void main(java.lang.String[])>";

  private static Set<String> library;

  @BeforeClass
  public static void analyse() throws Exception {
    // Analyze.run resets Soot first, so this analysis replaces any previous one, and the Scene it
    // leaves behind is what every test reads.
    library = Analyze.run("jobs.Caller");
  }

  /** The types of the objects that Caller's static field may hold. */
  private static Set<String> types(String field) {
    SootClass caller = Scene.v().getSootClass("jobs.Caller");
    // reachingObjects on a static field gives every object that any store to that field may put
    // there.
    return Analyze.typeNames(Scene.v().getPointsToAnalysis().reachingObjects(caller.getFieldByName(field)));
  }

  /**
   * This scans the whole call graph until it finds an edge whose two signatures match exactly.
   */
  private static boolean calls(String source, String target) {
    for (Edge edge : Scene.v().getCallGraph()) {
      if (edge.src().getSignature().equals(source) && edge.tgt().getSignature().equals(target)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only membership is checked, so a field may hold extra types and still pass; the exact-set
   * checks are in aCastOfTheSharedFieldKeepsOnlyItsType.
   */
  private static void assertHolds(String field, String... expected) {
    Set<String> held = types(field);
    for (String type : expected) {
      assertTrue(field + " holds " + type + ": " + held, held.contains(type));
    }
  }

  @Test
  public void aWindowsAddReturnsTheComponentAdded() {
    assertHolds("added", "jobs.Caller$Preview");
    assertHolds("pane", "java.awt.Container");
  }

  @Test
  public void whatALabelPanelOrIconIsHandedComesBackOut() {
    assertHolds("fromList", "byte[]", "javax.swing.JPanel");
  }

  @Test
  public void readingAnImageGivesABufferedImage() {
    assertHolds("read", "java.awt.image.BufferedImage");
  }

  @Test
  public void anImagesGraphicsDrawsAndItsDataCopies() {
    assertHolds("graphics", "java.awt.Graphics__Averroes");
    assertTrue(calls(MAIN, "<java.awt.Graphics__Averroes: boolean drawImage(java.awt.Image,int,int,java.awt.image.ImageObserver)>"));
    assertHolds("copied", "java.awt.image.WritableRaster");
  }

  @Test
  public void colourConversionGivesAColorSpaceAndFilteredResults() {
    assertHolds("colorSpace", "java.awt.color.ColorSpace__Averroes");
    assertHolds("greyImage", "java.awt.image.BufferedImage");
    assertHolds("greyRaster", "java.awt.image.WritableRaster");
    assertHolds("greyDest", "java.awt.image.WritableRaster");
    assertHolds("greyHints", "java.awt.RenderingHints");
  }

  @Test
  public void convolutionGivesFilteredResults() {
    assertHolds("blurredImage", "java.awt.image.BufferedImage");
    assertHolds("blurredRaster", "java.awt.image.WritableRaster");
    assertHolds("blurredDest", "java.awt.image.WritableRaster");
    assertHolds("blurHints", "java.awt.RenderingHints");
  }

  @Test
  public void aRenderingHintPutComesBackFromGet() {
    assertHolds("hintValue", "jobs.Caller$Hint");
  }

  @Test
  public void anElementOfferedComesBackFromPeekAndPoll() {
    assertHolds("peeked", "jobs.Caller$Queued");
    assertHolds("polled", "jobs.Caller$Queued");
  }

  @Test
  public void aValuePutInAHashMapOrHashtableComesBackFromGet() {
    assertHolds("mapped", "jobs.Caller$Mapped");
    assertHolds("tabled", "jobs.Caller$Tabled");
  }

  @Test
  public void aPropertyComesBackAsAString() {
    assertHolds("property", "java.lang.String");
  }

  @Test
  public void requireNonNullReturnsTheObjectHandedIn() {
    assertHolds("checked", "jobs.Caller$Checked");
    assertHolds("checkedWithMessage", "jobs.Caller$Named");
  }

  @Test
  public void aLibraryPathGivesAPathAFileAndAString() {
    assertHolds("absolute", "java.nio.file.Path__Averroes");
    assertHolds("file", "java.io.File");
    assertHolds("text", "java.lang.String");
  }

  @Test
  public void anApplicationSetsHashCodeReachesTheModel() {
    assertTrue(calls(MAIN, "<java.util.AbstractSet: int hashCode()>"));
  }

  @Test
  public void theLibraryMakesItsObjectsAndCallsOverridesBack() {
    PointsToAnalysis analysis = Scene.v().getPointsToAnalysis();
    SootClass abstractLibrary = Scene.v().getSootClass("averroes.AbstractLibrary");
    // These are two lookups: first the objects that instance may hold, then what libraryPointsTo
    // holds on those objects.
    Set<String> held = Analyze.typeNames(analysis.reachingObjects(
        analysis.reachingObjects(abstractLibrary.getFieldByName("instance")),
        abstractLibrary.getFieldByName("libraryPointsTo")));
    // Abstract classes and the averroes package itself are skipped, because doItAll instantiates
    // only the concrete model classes.
    for (String name : library) {
      SootClass model = Scene.v().getSootClass(name);
      if (model.isConcrete() && !model.getPackageName().equals("averroes")) {
        assertTrue("the library makes a " + name, held.contains(name));
      }
    }
    // These edges exist only because Caller put a Key into a HashMap, which placed the Key in the
    // shared field.
    assertTrue(calls(Analyze.DO_IT_ALL, "<jobs.Caller$Key: java.lang.String toString()>"));
    assertTrue(calls(Analyze.DO_IT_ALL, "<jobs.Caller$Key: int hashCode()>"));
    assertTrue(calls(Analyze.DO_IT_ALL, "<jobs.Caller$Key: boolean equals(java.lang.Object)>"));
    assertTrue(calls(Analyze.DO_IT_ALL,
        "<jobs.Caller$Preview: boolean imageUpdate(java.awt.Image,int,int,int,int,int)>"));
  }

  // The rules that the jobs rest on.

  @Test
  public void aCastOfTheSharedFieldKeepsOnlyItsType() {
    // Exact sets are required here: the field holds many types, but each value is cast to its
    // declared type before it is stored, so only that type survives.
    assertEquals(Set.of("java.lang.String"), types("property"));
    assertEquals(Set.of("java.io.File"), types("file"));
    assertEquals(Set.of("java.awt.color.ColorSpace__Averroes"), types("colorSpace"));
  }

  @Test
  public void whatIsHandedToOneLibraryObjectComesBackFromAnother() {
    // Objects handed to a list, a queue or the hints reach the map's result, because every model
    // object shares the single libraryPointsTo field.
    assertHolds("mapped", "jobs.Caller$Queued", "jobs.Caller$Hint");
    assertHolds("peeked", "jobs.Caller$Mapped");
  }

  @Test
  public void onlyAnOverrideOfAnObjectHandedInIsCalledBack() {
    // Unshared never enters the shared field, so doItAll has no edge to its toString, while main
    // still calls it directly.
    assertFalse(calls(Analyze.DO_IT_ALL, "<jobs.Caller$Unshared: java.lang.String toString()>"));
    assertTrue(calls(MAIN, "<jobs.Caller$Unshared: java.lang.String toString()>"));
  }
}
