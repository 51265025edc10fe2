package example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import soot.G;
import soot.Local;
import soot.PackManager;
import soot.PointsToSet;
import soot.RefLikeType;
import soot.Scene;
import soot.SootMethod;
import soot.Unit;
import soot.jimple.ReturnStmt;
import soot.jimple.toolkits.callgraph.Edge;
import soot.options.Options;

/**
 * Runs Spark on an application with the library ahead of the JDK, and prints each call from the
 * application into the library, with the types that the call's result may hold, and each call
 * from the library's doItAll back into the application.
 */
public final class Analyze {

  public static final String LIBRARY = "target/classes";
  public static final String APPLICATION = "target/test-classes";
  public static final String DO_IT_ALL = "<averroes.Library: void doItAll()>";

  private Analyze() {
  }

  public static void main(String[] args) throws IOException {
    Set<String> library = run(args.length > 0 ? args[0] : "example.Viewer");
    Set<String> calls = new TreeSet<>();
    Set<String> callbacks = new TreeSet<>();
    for (Edge edge : Scene.v().getCallGraph()) {
      SootMethod source = edge.src();
      SootMethod target = edge.tgt();
      if (isApplication(source, library) && library.contains(target.getDeclaringClass().getName())
          && !edge.isClinit()) {
        calls.add(source.getSignature() + " -> " + target.getSignature() + resultTypes(target));
      } else if (source.getSignature().equals(DO_IT_ALL) && isApplication(target, library)) {
        callbacks.add(target.getSignature());
      }
    }
    System.out.println("Calls into the library:");
    calls.forEach(call -> System.out.println("  " + call));
    System.out.println("Callbacks from " + DO_IT_ALL + ":");
    callbacks.forEach(callback -> System.out.println("  " + callback));
  }

  /**
   * Runs Spark on mainClass, found in APPLICATION, with the classes of LIBRARY ahead of the JDK and
   * their bodies analysed. Returns the names of the library's classes.
   */
  public static Set<String> run(String mainClass) throws IOException {
    Path root = Paths.get(LIBRARY);
    Set<String> library;
    try (Stream<Path> files = Files.walk(root)) {
      library = files.map(file -> root.relativize(file).toString())
          .filter(name -> name.endsWith(".class"))
          .map(name -> name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'))
          .collect(Collectors.toCollection(TreeSet::new));
    }
    G.reset();
    Options options = Options.v();
    options.set_whole_program(true);
    options.set_soot_classpath(LIBRARY + File.pathSeparator + APPLICATION);
    options.set_prepend_classpath(true);
    options.set_process_dir(Collections.singletonList(APPLICATION));
    options.set_main_class(mainClass);
    options.set_allow_phantom_refs(true);
    options.set_output_format(Options.output_format_none);
    options.setPhaseOption("cg.spark", "on");
    options.set_include(new ArrayList<>(library));
    options.set_no_bodies_for_excluded(true);
    Scene.v().loadNecessaryClasses();
    PackManager.v().getPack("cg").apply();
    return library;
  }

  private static boolean isApplication(SootMethod method, Set<String> library) {
    return method.getDeclaringClass().isApplicationClass()
        && !library.contains(method.getDeclaringClass().getName());
  }

  /** The types that target's result may hold, for a method that returns a reference. */
  private static String resultTypes(SootMethod target) {
    if (!(target.getReturnType() instanceof RefLikeType)) {
      return "";
    }
    Set<String> types = new TreeSet<>();
    for (Unit unit : target.retrieveActiveBody().getUnits()) {
      if (unit instanceof ReturnStmt && ((ReturnStmt) unit).getOp() instanceof Local) {
        Local result = (Local) ((ReturnStmt) unit).getOp();
        types.addAll(typeNames(Scene.v().getPointsToAnalysis().reachingObjects(result)));
      }
    }
    return " " + types;
  }

  /** The names of the types of the objects in a points-to set, sorted. */
  public static Set<String> typeNames(PointsToSet objects) {
    Set<String> names = new TreeSet<>();
    objects.possibleTypes().forEach(type -> names.add(type.toString()));
    return names;
  }
}
