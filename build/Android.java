// The Android part of the Maven build, run by exec-maven-plugin at generate-sources:
//   java build/Android.java <project dir> <target dir>
// 1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes);
// 2. writes the manifest the tests run with and com/android/tools/test_config.properties for Robolectric;
// 3. compiles the AARs' and the app's resources (its data-binding layouts made plain first) with Debian's aapt2
//    and links them against Debian's framework-res.apk into target/android/resources.ap_, writing R for the app's
//    packages and for every library package.
// The framework table is API 29: library resources for API 30+ configurations are left out, <macro>s are inlined,
// and the one newer framework attribute the libraries declare (android:lStar) is dropped from their styleables.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Steps run from main in a fixed order: unpack classes, write the test manifest and config, then
 * compile and link resources. Work under target/android is reused across runs through stamp files
 * and cached archives.
 */
public class Android {
    /**
     * Passed to aapt2 link with -I, so android: references in the app and library resources
     * resolve against this table.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.solvino.unlim";
    /**
     * Colon-separated list that aapt2 link takes as --extra-packages; it writes an R class for
     * each of these packages in addition to the manifest's package.
     */
    static final String EXTRA_PACKAGES = "com.solvino.unlim.core:com.solvino.unlim.uikit:com.solvino.uikit";
    /**
     * Names without the android: prefix; api29 removes both their <attr name="android:..."/>
     * declarations and any android:...="..." attribute that uses them.
     */
    static final Set<String> NEWER_FRAMEWORK_ATTRS = Set.of("lStar");

    /**
     * Set once by main before any other method runs; every path below resolves under these, so no
     * other method can be called first.
     */
    static Path project, target, work;

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]);
        target = Paths.get(args[1]);
        work = target.resolve("android");
        Files.createDirectories(work);
        // Main AARs are read with an empty skip set, and their file names then become the skip set
        // for the test folder, so an AAR present in both folders is unpacked only into classes and
        // listed only once for linking.
        List<Path> main = aars(target.resolve("aar/main"), Set.of());
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> test = aars(target.resolve("aar/test"), mainNames);
        for (Path aar : main) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : test) unpackClasses(aar, target.resolve("test-classes"));
        List<Path> all = new ArrayList<>(main);
        all.addAll(test);
        // The merged manifest must exist before link, which passes it to aapt2; the config it
        // writes points at resources.ap_, which link creates afterward.
        Path manifest = writeTestConfig(test);
        link(all, manifest);
    }

    /**
     * A missing folder gives an empty list rather than an error; the sort gives a stable order
     * across runs, and that order is the order of the -R arguments in link.
     */
    static List<Path> aars(Path dir, Set<String> skip) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar") && !skip.contains(p.getFileName().toString()))
                    .sorted().collect(Collectors.toList());
        }
    }

    /**
     * The .done stamp is created only after every entry is copied, so an extraction cut short is
     * done again on the next run, while a finished one is returned as is.
     */
    static Path extracted(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".done");
        if (Files.exists(stamp)) return dir;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as one starting
                // with "../", is skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createFile(stamp);
        return dir;
    }

    /**
     * The stamp under META-INF/aar holds the AAR's path and is written after all jars are copied,
     * so each AAR is unpacked into a given classes folder once.
     */
    static void unpackClasses(Path aar, Path classes) throws IOException {
        Path dir = extracted(aar);
        String name = dir.getFileName().toString();
        Path stamp = classes.resolve("META-INF/aar/" + name);
        if (Files.exists(stamp)) return;
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String entry = e.getName();
                    // Kotlin module files get the AAR name as prefix, e.g.
                    // META-INF/x.kotlin_module from AAR "lib" becomes
                    // META-INF/lib-x.kotlin_module, so two libraries with the same module file
                    // name both keep theirs.
                    if (entry.startsWith("META-INF/") && entry.endsWith(".kotlin_module")) {
                        entry = "META-INF/" + name + "-" + Paths.get(entry).getFileName();
                    } else if (entry.startsWith("META-INF/") && !entry.startsWith("META-INF/services/")) {
                        continue;
                    }
                    Path out = classes.resolve(entry);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, aar.toString());
    }

    /**
     * Builds a single aapt2 link call: --non-final-ids makes the R fields non-final,
     * --auto-add-overlay lets each -R archive add resources not defined before, and
     * --output-text-symbols writes the linked ids that writeLibraryR reads back.
     */
    static void link(List<Path> aars, Path manifest) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "--non-final-ids", "--manifest", manifest.toString(),
                "-I", FRAMEWORK, "-o", work.resolve("resources.ap_").toString(),
                "--java", work.resolve("aapt-gen").toString(), "--extra-packages", EXTRA_PACKAGES,
                "--output-text-symbols", work.resolve("R.txt").toString()));
        // Library package to its R.txt, in AAR order; a later AAR with the same package replaces
        // the path but keeps the first position.
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path aar : aars) {
            Path dir = extracted(aar);
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Only libraries with a package and a non-empty R.txt get an R class; the resources
            // are compiled and linked whether or not this holds.
            if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0 && pkg != null) {
                libraries.put(pkg, dir.resolve("R.txt"));
            }
            Path flata = compileLibrary(dir);
            if (flata != null) {
                cmd.add("-R");
                cmd.add(flata.toString());
            }
        }
        // The app's resources are added after every library archive, so they are the last -R
        // argument.
        Path res = project.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            res = dataBindingLayouts(res);
            Path flata = work.resolve("app-res.flata");
            run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flata.toString()));
            cmd.add("-R");
            cmd.add(flata.toString());
        }
        // Cleared before linking so R classes for packages no longer linked do not survive from an
        // earlier run.
        deleteTree(work.resolve("aapt-gen"));
        Files.createDirectories(work.resolve("aapt-gen"));
        run(cmd);
        // Rebuilt from scratch: aapt2's R classes are copied first, then writeLibraryR writes the
        // library R classes, overwriting any file aapt2 wrote for the same package.
        Path rOut = target.resolve("generated-sources/android-r");
        deleteTree(rOut);
        copyTree(work.resolve("aapt-gen"), rOut);
        writeLibraryR(libraries, readSymbols(work.resolve("R.txt")), rOut);
    }

    /**
     * The data-binding compiler's layout step: a copy of the app's resources in which each layout written in the
     * data-binding form (a <layout> holding <data> and the layout itself) is the plain layout that step gives:
     * the wrapper and <data> dropped, the binding expressions ("@{...}", "@={...}") dropped, the root (each child
     * of a <merge> root) tagged "<folder>/<name>_<index>" and each other view with an expression or an <include>
     * child tagged "binding_<index>", the index counted over these tagged views in document order. The
     * generated Binding classes find their views by these tags (and the others by id).
     */
    static Path dataBindingLayouts(Path res) throws Exception {
        // The layout step works on a copy in target/android/app-res, so src/main/res is never
        // rewritten.
        Path out = work.resolve("app-res");
        deleteTree(out);
        copyTree(res, out);
        List<Path> layouts;
        try (Stream<Path> files = Files.walk(out)) {
            // Any folder starting with "layout" counts, so qualified folders such as layout-land
            // are handled too.
            layouts = files.filter(f -> f.getParent().getFileName().toString().startsWith("layout")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path file : layouts) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
            Element layout = doc.getDocumentElement();
            // A layout without the <layout> wrapper is left exactly as copied.
            if (!layout.getTagName().equals("layout")) continue;
            Element root = null;
            for (Element child : elements(layout)) {
                if (!child.getTagName().equals("data")) root = child;
            }
            // The parser is not namespace-aware, so xmlns declarations appear as plain attributes
            // here; each one on the wrapper is moved to the new root unless the root already
            // declares that prefix, keeping prefixes such as app: bound once the wrapper is gone.
            NamedNodeMap attributes = layout.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Node a = attributes.item(i);
                if (a.getNodeName().startsWith("xmlns:") && !root.hasAttribute(a.getNodeName())) {
                    root.setAttribute(a.getNodeName(), a.getNodeValue());
                }
            }
            doc.replaceChild(root, layout);
            String name = file.getFileName().toString().replaceAll("\\.xml$", "");
            // For res/layout/main.xml the root tag becomes "layout/main_0"; index is a one-element
            // array so the recursive tagBindings calls share and advance one counter.
            String rootTag = file.getParent().getFileName() + "/" + name + "_";
            int[] index = {0};
            // Root tags and binding tags share the counter: with a plain root the root gets index
            // 0 and the first bound view "binding_1"; under <merge> the children take turns with
            // their descendants, each child's descendants numbered before the next child.
            if (root.getTagName().equals("merge")) {
                for (Element child : elements(root)) {
                    dropExpressions(child);
                    child.setAttribute("android:tag", rootTag + index[0]++);
                    tagBindings(child, index);
                }
            } else {
                dropExpressions(root);
                root.setAttribute("android:tag", rootTag + index[0]++);
                tagBindings(root, index);
            }
            // Written back over the same file in UTF-8, so aapt2 compiles the plain form.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            transformer.transform(new DOMSource(doc), new StreamResult(file.toFile()));
        }
        return out;
    }

    /**
     * Depth-first in document order: each child has its expressions removed, then may get a tag,
     * then its own children are visited. <include>, <fragment> and <merge> never take a tag or an
     * index, but their expressions are still removed and their children still visited.
     */
    static void tagBindings(Element parent, int[] index) {
        for (Element child : elements(parent)) {
            boolean bound = dropExpressions(child);
            boolean hasInclude = elements(child).stream().anyMatch(e -> e.getTagName().equals("include"));
            if ((bound || hasInclude) && !Set.of("include", "fragment", "merge").contains(child.getTagName())) {
                child.setAttribute("android:tag", "binding_" + index[0]++);
            }
            tagBindings(child, index);
        }
    }

    /** Removes the attributes holding binding expressions; true if there were any. */
    static boolean dropExpressions(Element element) {
        NamedNodeMap attributes = element.getAttributes();
        List<String> expressions = new ArrayList<>();
        for (int i = 0; i < attributes.getLength(); i++) {
            String value = attributes.item(i).getNodeValue().trim();
            if ((value.startsWith("@{") || value.startsWith("@={")) && value.endsWith("}")) {
                expressions.add(attributes.item(i).getNodeName());
            }
        }
        expressions.forEach(element::removeAttribute);
        return !expressions.isEmpty();
    }

    /**
     * Direct element children only, skipping text and comments; the list is a snapshot, so later
     * changes to the tree do not affect a loop over it.
     */
    static List<Element> elements(Element parent) {
        List<Element> children = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) children.add((Element) n);
        }
        return children;
    }

    /**
     * Returns null when the AAR has no res folder or every file is filtered out. res.flata is
     * cached in the extracted folder and returned on later runs without recompiling; the filtered
     * copy goes to res-api29.
     */
    static Path compileLibrary(Path dir) throws Exception {
        Path res = dir.resolve("res");
        if (!Files.isDirectory(res)) return null;
        Path flata = dir.resolve("res.flata");
        if (Files.exists(flata)) return flata;
        Path clean = dir.resolve("res-api29");
        deleteTree(clean);
        boolean any = false;
        // Macros are collected from every XML file before any file is rewritten, so a @macro
        // reference resolves whichever file defines it; a name defined twice keeps the value found
        // last.
        Map<String, String> macros = new HashMap<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(file));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        try (Stream<Path> folders = Files.list(res)) {
            for (Path folder : folders.sorted().collect(Collectors.toList())) {
                // Skips folders qualified -v30 through -v99, followed by a dash or the end:
                // values-v31 and drawable-v30-night are dropped, values-v29 and values-v21 are
                // kept.
                if (Pattern.compile("-v(3\\d|[4-9]\\d)(-|$)").matcher(folder.getFileName().toString()).find()) continue;
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path file : files.collect(Collectors.toList())) {
                        // Only the direct files of each folder are copied, keeping the flat
                        // type-folder layout aapt2 compile expects.
                        Path out = clean.resolve(folder.getFileName()).resolve(file.getFileName());
                        Files.createDirectories(out.getParent());
                        // XML files go through api29; any other file is copied byte for byte.
                        if (file.toString().endsWith(".xml")) {
                            Files.writeString(out, api29(Files.readString(file), macros));
                        } else {
                            Files.copy(file, out);
                        }
                        any = true;
                    }
                }
            }
        }
        if (!any) return null;
        run(List.of("aapt2", "compile", "--legacy", "--dir", clean.toString(), "-o", flata.toString()));
        return flata;
    }

    /**
     * Group 1 is the name and group 2 the body, which must contain no '<'; the leading whitespace
     * is part of the match so removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static String api29(String xml, Map<String, String> macros) {
        if (xml.contains("macro")) {
            xml = MACRO.matcher(xml).replaceAll("");
            Matcher m = Pattern.compile("@macro/(\\w+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
            xml = m.appendTail(sb).toString();
        }
        // Uses of the attribute are removed together with the whitespace before them, so no
        // dangling space is left in the tag.
        for (String attr : NEWER_FRAMEWORK_ATTRS) {
            xml = xml.replaceAll("\\s*<attr name=\"android:" + attr + "\"\\s*/>", "")
                    .replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
        }
        return xml;
    }

    /**
     * Takes the first package="..." anywhere in the manifest text; null when the file is missing
     * or has no such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** "type name" to the R.txt line's value, e.g. "styleable Foo" to "{ 0x0101, 0x7f04 }". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return symbols;
    }

    /** One R class per library package, with the linked ids of the symbols the library declares. */
    static void writeLibraryR(Map<String, Path> libraries, Map<String, String> linked, Path out) throws IOException {
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : readSymbols(lib.getValue()).keySet()) {
                String value = linked.get(key);
                String[] tn = key.split(" ");
                // E.g. "styleable Foo_android_lStar" is looked up again as "styleable Foo_lStar";
                // a symbol found under neither key gets no field.
                if (value == null && tn[0].equals("styleable")) {
                    // a styleable index of a dropped newer framework attribute reads the library's own attribute
                    value = linked.get(key.replace("_android_", "_"));
                }
                if (value == null) continue;
                // "int 0x7f040001" gives type int and value "0x7f040001"; "int[] { 0x0101, 0x7f04
                // }" gives int[] and the braces as an array initializer.
                String javaType = value.startsWith("int[]") ? "int[]" : "int";
                String v = value.substring(javaType.length() + 1);
                types.computeIfAbsent(tn[0], t -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(tn[1]).append(" = ")
                        .append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n")
                        .append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path file = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }

    /**
     * The app's manifest with the application entries of the test-only AARs (e.g. ui-test-manifest's activity), as
     * a unit-test build merges them; Robolectric reads it from the linked resources.
     */
    static Path writeTestConfig(List<Path> testAars) throws IOException {
        String manifest = Files.readString(project.resolve("src/main/AndroidManifest.xml"));
        StringBuilder entries = new StringBuilder();
        for (Path aar : testAars) {
            Path m = extracted(aar).resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            String text = Files.readString(m);
            int start = text.indexOf("<application");
            // A self-closing tag has "/>" exactly one before the first ">", e.g. "<application/>",
            // and is skipped like a manifest without <application.
            if (start < 0 || text.indexOf("/>", start) == text.indexOf(">", start) - 1) continue;
            int open = text.indexOf('>', start) + 1;
            int close = text.indexOf("</application>", open);
            if (close > open) entries.append(text, open, close).append('\n');
        }
        Path merged = work.resolve("test-manifest.xml");
        Files.writeString(merged, manifest.replace("</application>", entries + "</application>"));
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        return merged;
    }

    /**
     * The tool's output goes straight to the build log; a non-zero exit stops the build with the
     * first two words of the command, e.g. "aapt2 link".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1));
    }

    /**
     * Paths sorted in reverse put each file before its parent folder, so every folder is empty
     * when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Walk order visits a folder before its contents, so each folder exists before its files are
     * copied into it.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
