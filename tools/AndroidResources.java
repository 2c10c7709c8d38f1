/*
 * Build step for a Maven-built Android app (no Android SDK, no Gradle), run by exec-maven-plugin in
 * generate-sources as a JDK single-file program:  java tools/AndroidResources.java key=value ...
 *
 * 1. Reads the ordered AAR lists written by maven-dependency-plugin:build-classpath
 *    (aars=: compile scope; testAars=: test scope, a superset).
 * 2. Unpacks classes.jar and libs/*.jar of every compile AAR into target/classes and of every
 *    test-only AAR into target/test-classes, so kotlinc, javac and surefire see them
 *    (Maven itself puts no AAR on a class path).
 * 3. Extracts each compile AAR's res/, assets/ and R.txt; stages the app's res and manifest;
 *    rewrites what Debian's aapt (v1) with the API-29 framework-res.apk cannot compile
 *    (see "sanitizing" below; every app file so changed is printed).
 * 4. Runs aapt once: app res first, then the libraries' res (dependents before dependencies) as
 *    overlays, --auto-add-overlay --non-constant-id --output-text-symbols.
 *    Output: target/android/resources.ap_, the resource APK Robolectric loads (android_resource_apk).
 * 5. Writes R.java (ints not final, as --non-constant-id) for the app package (every symbol) and
 *    for each library package (the symbols of that AAR's own R.txt, with the values aapt gave),
 *    then fails if library bytecode reads an R field that no resource defines.
 *    libraryR=aapt instead passes --extra-packages and keeps aapt's R.java for the libraries
 *    (every package gets every symbol plus javadoc: ~150 MB of source here, 3x the build time).
 * 6. Skips all of it when its inputs (arguments, this file, AARs, manifest, res, assets) are
 *    unchanged and its outputs are still there (target/android/stamp.txt).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static Map<String, String> opt = new HashMap<>();
  static Set<String> frameworkPublic = new HashSet<>(); // "attr/name", "color/name", ...
  static int maxApi;
  static Map<String, String> macros = new HashMap<>();
  static Set<String> stubAttrs = new TreeSet<>();
  static int fixes;

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path work = Paths.get(req("work"));
    Path gen = Paths.get(req("gen"));
    Path classes = Paths.get(req("classes"));
    Path testClasses = Paths.get(req("testClasses"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = req("framework");
    maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));

    List<Path> aars = readList(req("aars"));
    List<Path> testAars = readList(opt.getOrDefault("testAars", ""));
    Set<Path> mainSet = new HashSet<>(aars);
    List<Path> testOnly = testAars.stream().filter(p -> !mainSet.contains(p)).collect(Collectors.toList());

    // Up-to-date check: same inputs as last time and outputs still there -> nothing to do.
    String fingerprint = fingerprint(aars, testAars);
    Path stamp = work.resolve("stamp.txt");
    if (Files.exists(stamp)) {
      List<String> st = Files.readAllLines(stamp);
      if (!st.isEmpty() && st.get(0).equals(fingerprint) && Files.exists(work.resolve("resources.ap_"))
          && st.stream().skip(1).allMatch(f -> Files.exists(Paths.get(f)))) {
        System.out.println("[android-resources] up to date");
        return;
      }
    }
    Files.deleteIfExists(stamp);
    deleteTree(work.resolve("aar"));
    deleteTree(work.resolve("assets"));
    deleteTree(gen);
    Files.createDirectories(work);
    Files.createDirectories(gen);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    loadFrameworkPublic(aapt, framework);

    List<Path> libRes = new ArrayList<>();
    // library package -> R.txt symbols ("type name") its code may read; null = all symbols
    Map<String, Set<String>> libSymbols = new LinkedHashMap<>();
    Path assetsOut = work.resolve("assets");
    Path appAssets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assetsOut, false);

    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      String pkg = unpackAar(aar, dir, classes, assetsOut, true);
      Path res = dir.resolve("res");
      Path rtxt = dir.resolve("R.txt");
      boolean hasRes = Files.isDirectory(res) && hasFiles(res);
      if (hasRes) libRes.add(res);
      if (pkg != null && (hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0))) {
        Set<String> syms = Files.exists(rtxt) ? readSymbolNames(rtxt) : null;
        if (libSymbols.containsKey(pkg)) {
          Set<String> old = libSymbols.get(pkg);
          if (old == null || syms == null) libSymbols.put(pkg, null); else old.addAll(syms);
        } else {
          libSymbols.put(pkg, syms);
        }
      }
    }
    for (Path aar : testOnly) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      unpackAar(aar, work.resolve("aar-test").resolve(name), testClasses, null, false);
    }

    // aapt v1 has no "navigation" resource type: stage the app's res with res/navigation*/ moved
    // to res/xml*/ and @navigation/ refs rewritten to @xml/; R.navigation.* is re-added below.
    Path appResSrc = Paths.get(opt.getOrDefault("res", "src/main/res"));
    Path appRes = work.resolve("app-res");
    deleteTree(appRes);
    if (Files.isDirectory(appResSrc)) copyTree(appResSrc, appRes, true);
    Set<String> navigationNames = new TreeSet<>();
    navigationToXml(appRes, navigationNames);
    for (Path res : libRes) navigationToXml(res, navigationNames);
    forwardIdRefs(appRes);

    // Macros are global (aapt2 resolves them across libraries): collect first, then rewrite.
    if (Files.isDirectory(appRes)) collectMacros(appRes);
    for (Path res : libRes) collectMacros(res);
    for (Path res : libRes) sanitize(res, null);
    // The app's own res get the same treatment; every file changed is listed.
    if (Files.isDirectory(appRes)) {
      List<String> appChanges = new ArrayList<>();
      sanitize(appRes, appChanges);
      for (String c : appChanges) System.out.println("[android-resources] app res rewritten for aapt v1: " + c);
    }
    if (!stubAttrs.isEmpty()) {
      Path stubs = work.resolve("aar").resolve("~aapt1-stubs").resolve("res");
      Files.createDirectories(stubs.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String a : stubAttrs) {
        sb.append("  <attr name=\"").append(a)
          .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
      }
      Files.writeString(stubs.resolve("values").resolve("aapt1_stubs.xml"), sb.append("</resources>\n").toString());
      libRes.add(stubs);
    }
    System.out.println("[android-resources] " + aars.size() + " AARs (+" + testOnly.size()
        + " test-only), " + libRes.size() + " res dirs, " + fixes + " aapt-v1 rewrites, stub attrs " + stubAttrs);

    String appPkg = manifestPackage(Files.readString(Paths.get(req("manifest"))));
    Path aaptGen = work.resolve("aapt-gen");
    deleteTree(aaptGen);
    Files.createDirectories(aaptGen);
    // aapt v1 wants the file named AndroidManifest.xml and fails on android: attributes newer than
    // its framework (dataExtractionRules, enableOnBackInvokedCallback ...): compile a staged copy.
    // Robolectric reads the original (android_merged_manifest).
    Path manifest = work.resolve("manifest").resolve("AndroidManifest.xml");
    Files.createDirectories(manifest.getParent());
    Document md = parse(Paths.get(req("manifest")));
    if (fixXml(md.getDocumentElement())) System.out.println("[android-resources] manifest: dropped android: attributes unknown to API " + maxApi);
    write(md, manifest);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "--auto-add-overlay", "--non-constant-id",
        "-M", manifest.toString(),
        "-I", framework,
        "-J", aaptGen.toString(),
        "--output-text-symbols", work.toString(),
        "-F", work.resolve("resources.ap_").toString()));
    if (hasFiles(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (hasFiles(assetsOut)) { cmd.add("-A"); cmd.add(assetsOut.toString()); }
    boolean extraPackages = "aapt".equals(opt.get("libraryR"));
    if (extraPackages) {
      Set<String> pk = new LinkedHashSet<>(libSymbols.keySet());
      pk.remove(appPkg);
      if (!pk.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pk)); }
    }
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt")
        + "; " + appRes + " mirrors " + appResSrc + " (res/navigation* staged as res/xml*)");

    // The app's R from aapt's R.txt: every symbol, plus R.navigation.* for the staged nav graphs.
    Map<String, String> values = readSymbols(work.resolve("R.txt"));
    for (String n : navigationNames) values.put("navigation " + n, values.get("xml " + n));
    writeR(gen, appPkg, values, null, new ArrayList<>());
    if (extraPackages) { // aapt's own R.java for each library package: every symbol + javadoc (large)
      copyTree(aaptGen, gen, false);
      writeStamp(stamp, fingerprint, gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), classes, testClasses);
      return;
    }
    // Compact library R classes: the symbols listed in the library's own AAR R.txt (what its code
    // was compiled against), with the values aapt assigned.
    List<String> missing = new ArrayList<>();
    for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
      if (e.getKey().equals(appPkg)) continue;
      writeR(gen, e.getKey(), values, e.getValue(), missing);
    }
    if (!missing.isEmpty()) {
      // Symbols a library's R.txt lists but the merged table lacks (resources of older dependency
      // versions, or dropped -v30+ resources). Harmless unless library bytecode reads them.
      Files.write(work.resolve("missing-symbols.txt"), missing);
      Set<String> wanted = new HashSet<>();
      for (String m : missing) {
        String[] f = m.split(" ");
        wanted.add(f[0].replace('.', '/') + "/R$" + f[1] + "." + f[2]);
      }
      Set<String> used = new TreeSet<>();
      scanFieldRefs(classes, wanted, used);
      System.out.println("[android-resources] " + missing.size() + " library R symbols have no resource ("
          + work.resolve("missing-symbols.txt") + "); read by library code: " + used.size());
      if (!used.isEmpty()) {
        throw new IllegalStateException("library code reads R fields that no resource defines "
            + "(NoSuchFieldError at run time): " + used);
      }
    }
    writeStamp(stamp, fingerprint, gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), classes, testClasses);
  }

  /** Inputs of this step: arguments, this program, the AARs, the manifest, app res and assets. */
  static String fingerprint(List<Path> aars, List<Path> testAars) throws IOException {
    StringBuilder sb = new StringBuilder(new TreeMap<>(opt).toString());
    List<Path> files = new ArrayList<>(aars);
    files.addAll(testAars);
    files.add(Paths.get(req("manifest")));
    files.add(Paths.get(req("framework")));
    ProcessHandle.current().info().arguments().ifPresent(a -> {
      for (String x : a) if (x.endsWith(".java")) files.add(Paths.get(x));
    });
    for (String dir : new String[] {opt.getOrDefault("res", "src/main/res"), opt.getOrDefault("assets", "src/main/assets")}) {
      if (!Files.isDirectory(Paths.get(dir))) continue;
      try (Stream<Path> s = Files.walk(Paths.get(dir))) {
        files.addAll(s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()));
      }
    }
    for (Path f : files) {
      if (Files.exists(f)) sb.append('|').append(f).append(':').append(Files.size(f)).append(':').append(Files.getLastModifiedTime(f).toMillis());
    }
    try {
      byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
      return String.format("%064x", new java.math.BigInteger(1, h));
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The stamp: the fingerprint, then files that must still exist (an unpacked class proves the unpack survived). */
  static void writeStamp(Path stamp, String fingerprint, Path appR, Path... classDirs) throws IOException {
    List<String> lines = new ArrayList<>(List.of(fingerprint, appR.toString()));
    for (Path dir : classDirs) {
      try (Stream<Path> s = Files.walk(dir)) {
        s.filter(p -> p.toString().endsWith(".class") && p.toString().contains("/androidx/")).findFirst()
            .ifPresent(p -> lines.add(p.toString()));
      }
    }
    Files.write(stamp, lines);
  }

  /** Collects "owner.field" of every Fieldref in the class files under dir that is in wanted. */
  static void scanFieldRefs(Path dir, Set<String> wanted, Set<String> found) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(dir)) {
      files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    for (Path f : files) {
      try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(f)))) {
        if (in.readInt() != 0xCAFEBABE) continue;
        in.readUnsignedShort();
        in.readUnsignedShort();
        int n = in.readUnsignedShort();
        String[] utf = new String[n];
        int[] a = new int[n], b = new int[n], tag = new int[n];
        for (int i = 1; i < n; i++) {
          int t = in.readUnsignedByte();
          tag[i] = t;
          switch (t) {
            case 1: utf[i] = in.readUTF(); break;
            case 3: case 4: in.readInt(); break;
            case 5: case 6: in.readLong(); i++; break;
            case 7: case 8: case 16: case 19: case 20: a[i] = in.readUnsignedShort(); break;
            case 9: case 10: case 11: case 12: case 17: case 18:
              a[i] = in.readUnsignedShort(); b[i] = in.readUnsignedShort(); break;
            case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
            default: throw new IOException("bad constant pool tag " + t + " in " + f);
          }
        }
        for (int i = 1; i < n; i++) {
          if (tag[i] != 9) continue;
          String owner = utf[a[a[i]]];
          String field = utf[a[b[i]]];
          String key = owner + "." + field;
          if (owner != null && owner.contains("/R$") && wanted.contains(key)) found.add(key + " (" + dir.relativize(f) + ")");
        }
      }
    }
  }

  /** "type name" of each line of an R.txt ("int attr foo 0x7f010000", "int[] styleable Foo { ... }"). */
  static Set<String> readSymbolNames(Path rtxt) throws IOException {
    Set<String> out = new LinkedHashSet<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.trim().split("\\s+", 4);
      if (f.length >= 3) out.add(f[1] + " " + f[2]);
    }
    return out;
  }

  /** "type name" -> Java initializer, from aapt's R.txt. Keeps aapt's order. */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> out = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.trim().split("\\s+", 4);
      if (f.length < 4) continue;
      out.put(f[1] + " " + f[2], f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{|\\}$", "").trim() + " }" : f[3]);
    }
    return out;
  }

  static void writeR(Path gen, String pkg, Map<String, String> values, Set<String> only, List<String> missing)
      throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    Collection<String> names = only == null ? values.keySet() : only;
    for (String sym : names) {
      String v = values.get(sym);
      String type = sym.substring(0, sym.indexOf(' ')), name = sym.substring(sym.indexOf(' ') + 1);
      if (v == null) { missing.add(pkg + " " + sym); continue; }
      StringBuilder b = byType.computeIfAbsent(type, t -> new StringBuilder());
      // as aapt --non-constant-id writes them: int fields not final (no constant inlining), arrays final
      if (v.startsWith("{")) b.append("    public static final int[] ").append(name).append(" = ").append(v).append(";\n");
      else b.append("    public static int ").append(name).append(" = ").append(v).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* Generated by tools/AndroidResources.java from aapt's R.txt. */\n");
    src.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
      src.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
         .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
    }
    src.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src.toString());
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  /** A file written by dependency:build-classpath: paths joined by the path separator. */
  static List<Path> readList(String file) throws IOException {
    if (file.isEmpty() || !Files.exists(Paths.get(file))) return List.of();
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return List.of();
    List<Path> out = new ArrayList<>();
    for (String part : s.split(Pattern.quote(File.pathSeparator))) {
      if (part.endsWith(".aar")) out.add(Paths.get(part));
    }
    return out;
  }

  static String unpackAar(Path aar, Path dir, Path classesOut, Path assetsOut, boolean withRes) throws IOException {
    String pkg = null;
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = z.getInputStream(e)) { unpackJar(in, classesOut); }
        } else if (withRes && n.startsWith("res/")) {
          copyEntry(z, e, dir.resolve(n));
        } else if (withRes && assetsOut != null && n.startsWith("assets/")) {
          Path t = assetsOut.resolve(n.substring("assets/".length()));
          if (!Files.exists(t)) copyEntry(z, e, t);
        } else if (withRes && n.equals("R.txt")) {
          copyEntry(z, e, dir.resolve(n));
        } else if (n.equals("AndroidManifest.xml")) {
          try (InputStream in = z.getInputStream(e)) {
            pkg = manifestPackage(new String(in.readAllBytes(), StandardCharsets.UTF_8));
          }
        }
      }
    }
    return pkg;
  }

  static void unpackJar(InputStream in, Path out) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.equals("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      Path t = out.resolve(n).normalize();
      if (!t.startsWith(out)) continue;
      Files.createDirectories(t.getParent());
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void copyEntry(ZipFile z, ZipEntry e, Path t) throws IOException {
    Files.createDirectories(t.getParent());
    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  /** Public resources of the framework APK given to aapt -I, as "type/name". */
  static void loadFrameworkPublic(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        // SPEC_PUBLIC = 0x40000000; other bits are configuration-change flags
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) frameworkPublic.add(m.group(1) + "/" + m.group(2));
      }
    }
    if (p.waitFor() != 0 || frameworkPublic.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
  }

  // ---------------------------------------------------------------- sanitizing
  // aapt v1 + API-29 framework cannot compile some aapt2-era library resources:
  //  * res dirs qualified -vNN with NN > 29            -> dropped (runtime falls back to lower qualifiers)
  //  * <id name="x"/> shorthand                         -> <item type="id" name="x"/>
  //  * <macro name="m">v</macro> and @macro/m refs      -> inlined, macro removed
  //  * the same <attr> twice in one declare-styleable  -> duplicate removed
  //  * @id/x in layouts (forward references)           -> @+id/x
  //  * <dimen name="x">30%</dimen>                      -> <item type="dimen" format="fraction" ...>
  //  * res/navigation/ (no such type in aapt v1)        -> res/xml/, @navigation/ -> @xml/, R.navigation kept
  //  * <attr name="android:x" format=".."/> in a styleable (re-declares a framework attr) -> format dropped
  //  * <attr name="android:X"/> in a declare-styleable, X unknown to API 29 (android:lStar)
  //        -> <attr name="android_X"/>, an app attr that yields the same R field name
  //           (Styleable_android_X), which library code reads; it is never set
  //  * other android:X attributes / items and @android:T/N refs the API-29 framework lacks
  //                                                     -> that item or XML attribute removed
  //  * the manifest: android:X attributes unknown to API 29 -> removed (staged copy for aapt only)
  static final Pattern FW_REF = Pattern.compile("[@?](?:\\*)?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  static final Pattern VQUAL = Pattern.compile("-v(\\d+)$");

  static void collectMacros(Path res) throws Exception {
    for (Path f : valuesFiles(res)) {
      Document d = parse(f);
      NodeList l = d.getDocumentElement().getElementsByTagName("macro");
      for (int i = 0; i < l.getLength(); i++) {
        Element m = (Element) l.item(i);
        macros.put(m.getAttribute("name"), m.getTextContent().trim());
      }
    }
  }

  static String resolveMacros(String v) {
    for (int depth = 0; depth < 10 && v.contains("@macro/"); depth++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String r = macros.get(m.group(1));
        if (r == null) throw new IllegalStateException("undefined macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(r));
      }
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  static boolean fwKnown(String type, String name) { return frameworkPublic.contains(type + "/" + name); }

  /** True if the value references a framework resource that the framework APK lacks. */
  static boolean badFwRef(String v) {
    Matcher m = FW_REF.matcher(v);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (v.charAt(m.start()) == '?' && m.group(1) == null) type = "attr";
      if (!fwKnown(type, m.group(2))) return true;
    }
    return false;
  }

  static boolean badAndroidAttrName(String name) {
    return name.startsWith("android:") && !fwKnown("attr", name.substring(8));
  }

  static void sanitize(Path res, List<String> changes) throws Exception {
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path d : dirs.collect(Collectors.toList())) {
        Matcher m = VQUAL.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
          deleteTree(d); fixes++;
          if (changes != null) changes.add(d.getFileName() + "/ dropped (API > " + maxApi + ")");
        }
      }
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
    }
    for (Path f : files) {
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      Document d = parse(f);
      boolean changed = values ? fixValues(d) : fixXml(d.getDocumentElement());
      if (changed) {
        write(d, f);
        if (changes != null) changes.add(res.relativize(f).toString());
      }
    }
  }

  static boolean fixValues(Document d) {
    boolean changed = false;
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      String tag = e.getTagName();
      if (tag.equals("macro")) { root.removeChild(e); changed = true; fixes++; continue; }
      if (tag.equals("id")) {
        Element item = d.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(item, e); changed = true; fixes++; continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(e)) {
          String n = a.getAttribute("name");
          if (!seen.add(n)) { e.removeChild(a); changed = true; fixes++; continue; }
          if (badAndroidAttrName(n)) {
            // Keep the styleable index field the library's code reads (e.g. ColorStateListItem_android_lStar):
            // an app attr named android_lStar yields the same field name; it is simply never set.
            String stub = "android_" + n.substring(8);
            stubAttrs.add(stub);
            Element r = d.createElement("attr");
            r.setAttribute("name", stub);
            e.replaceChild(r, a); changed = true; fixes++; continue;
          }
          // <attr name="android:x" format="..."/> re-declares a framework attr: aapt v1 says "already defined"
          if (n.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
            a.removeAttribute("format");
            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
            changed = true; fixes++;
          }
        }
        continue;
      }
      if (tag.equals("style") || tag.equals("array") || tag.equals("string-array") || tag.equals("integer-array")
          || tag.equals("plurals")) {
        for (Element item : children(e)) {
          String text = item.getTextContent();
          if (text.contains("@macro/")) { setText(item, resolveMacros(text)); text = item.getTextContent(); changed = true; fixes++; }
          if (badAndroidAttrName(item.getAttribute("name")) || (!tag.equals("plurals") && badFwRef(text.trim()))) {
            e.removeChild(item); changed = true; fixes++;
          }
        }
        if (tag.equals("style") && e.hasAttribute("parent") && badFwRef(e.getAttribute("parent"))) {
          root.removeChild(e); changed = true; fixes++;
        }
        continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        // aapt2 accepts <dimen>30%</dimen>; aapt v1 says "Fraction types not allowed"
        Element item = d.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", e.getAttribute("name"));
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e); changed = true; fixes++; continue;
      }
      if (tag.equals("attr") || tag.equals("eat-comment") || tag.equals("skip") || tag.equals("public")) continue;
      // color, dimen, bool, integer, drawable, item, string ... : single values
      String text = e.getTextContent();
      if (text.contains("@macro/")) { setText(e, resolveMacros(text)); changed = true; fixes++; }
      if (!tag.equals("string") && badFwRef(e.getTextContent().trim())) { root.removeChild(e); changed = true; fixes++; }
    }
    return changed;
  }

  /** Layouts, drawables, colors, animators, menus, xml/: drop unknown android:* attributes and macro refs. */
  static boolean fixXml(Element e) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    List<Attr> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      String v = a.getValue();
      if (v.contains("@macro/")) { a.setValue(resolveMacros(v)); v = a.getValue(); changed = true; fixes++; }
      // aapt2 resolves forward references to ids declared later (@+id) in the same file; aapt v1 does not
      if (v.startsWith("@id/")) { a.setValue("@+id/" + v.substring(4)); changed = true; fixes++; }
      boolean androidAttr = ANDROID_NS.equals(a.getNamespaceURI());
      if ((androidAttr && !fwKnown("attr", a.getLocalName())) || badFwRef(v)) drop.add(a);
    }
    for (Attr a : drop) { e.removeAttributeNode(a); changed = true; fixes++; }
    for (Element c : children(e)) changed |= fixXml(c);
    return changed;
  }

  static void setText(Element e, String text) {
    while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
    e.appendChild(e.getOwnerDocument().createTextNode(text));
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) out.add((Element) n);
    }
    return out;
  }

  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)
          && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
    }
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream out = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(out)); }
  }

  /** App res: aapt2 accepts @id/x before the @+id/x that declares it (nav graphs, ConstraintLayout); aapt v1 does not. */
  static void forwardIdRefs(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)
          && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        String x = Files.readString(f);
        String y = x.replaceAll("=(\\s*)\"@id/", "=$1\"@+id/");
        if (!y.equals(x)) { Files.writeString(f, y); fixes++; }
      }
    }
  }

  /** Moves res/navigation[-qualifiers]/ to res/xml[-qualifiers]/ and rewrites @navigation/ to @xml/. */
  static void navigationToXml(Path res, Set<String> names) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> navDirs;
    try (Stream<Path> s = Files.list(res)) {
      navDirs = s.filter(d -> Files.isDirectory(d) && d.getFileName().toString().matches("navigation(-.*)?"))
          .collect(Collectors.toList());
    }
    for (Path d : navDirs) {
      Path target = res.resolve("xml" + d.getFileName().toString().substring("navigation".length()));
      Files.createDirectories(target);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          Path t = target.resolve(f.getFileName());
          if (Files.exists(t)) throw new IllegalStateException(f + " clashes with " + t + " (navigation is staged as xml)");
          Files.move(f, t);
          names.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
        }
      }
      Files.delete(d);
      fixes++;
    }
    if (names.isEmpty()) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList())) {
        String x = Files.readString(f);
        if (x.contains("@navigation/")) Files.writeString(f, x.replace("@navigation/", "@xml/"));
      }
    }
  }

  // ---------------------------------------------------------------- files
  static boolean hasFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return false;
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (!overwrite && Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
