import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (java tools/AarPrep.java basedir builddir framework-res.apk):
 * puts the classes of each AAR into target/classes, makes R and target/resources.ap_ with
 * Debian's aapt, writes one R class per library package, writes Robolectric's
 * test_config.properties, and stages into target/staged the sources that are not on the pom's
 * notYetCompiled list.
 */
public class AarPrep {
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[2]);
        Path classes = build.resolve("classes");
        Files.createDirectories(classes);
        String list = new String(Files.readAllBytes(build.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new TreeMap<>();
        for (String a : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            Path aar = Paths.get(a);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = build.resolve("aar").resolve(name);
            Path mark = dir.resolve(".done");
            if (!Files.exists(mark)) {
                unzip(aar, dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                for (Path j : jars) unzipClasses(j, classes);
                if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"), dir.resolve("res-fixed"));
                Files.write(mark, new byte[0]);
            }
            if (Files.isDirectory(dir.resolve("res-fixed"))) resDirs.add(dir.resolve("res-fixed"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && !pkg.equals("com.galberex"))
                libRTxt.put(pkg, dir.resolve("R.txt"));
        }

        Path gen = build.resolve("r-gen");
        Path ap = build.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        if (newestInput(Arrays.asList(manifest, res, assets, build.resolve("aars.txt"))) >= mtime(ap)) {
            deleteTree(gen);
            Files.createDirectories(gen);
            List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", frameworkRes.toString(), "--extra-packages", "com.calnotix.chatui"));
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            cmd.addAll(Arrays.asList("-J", gen.toString(), "--output-text-symbols", gen.toString(), "-F", ap.toString() + ".tmp"));
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) { System.err.println("aapt failed"); System.exit(1); }
            Files.move(Paths.get(ap + ".tmp"), ap, StandardCopyOption.REPLACE_EXISTING);
            writeLibraryRs(gen, libRTxt);
        }

        Path staged = build.resolve("staged");
        Set<String> want = new TreeSet<>();
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                String rel = gen.relativize(f).toString();
                want.add(rel);
                copyIfChanged(f, staged.resolve(rel));
            }
        }
        List<String> skip = notYetCompiled();
        for (String root : new String[] {"src/main/java", "stubs/java"}) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                    String rel = r.relativize(f).toString();
                    if (listed(root.equals("stubs/java") ? "stubs/" + rel : rel, skip)) continue;
                    want.add(rel);
                    Path link = staged.resolve(rel);
                    if (!Files.isSymbolicLink(link) || !Files.readSymbolicLink(link).equals(f)) {
                        Files.createDirectories(link.getParent());
                        Files.deleteIfExists(link);
                        Files.createSymbolicLink(link, f);
                    }
                }
            }
        }
        if (Files.isDirectory(staged))
            try (Stream<Path> s = Files.walk(staged)) {
                for (Path f : s.filter(f -> !Files.isDirectory(f)).collect(Collectors.toList()))
                    if (!want.contains(staged.relativize(f).toString())) Files.delete(f);
            }

        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        StringBuilder sb = new StringBuilder();
        sb.append("android_merged_manifest=").append(manifest).append('\n');
        sb.append("android_resource_apk=").append(ap).append('\n');
        if (Files.isDirectory(assets)) sb.append("android_merged_assets=").append(assets).append('\n');
        sb.append("android_custom_package=com.galberex\n");
        Files.write(cfg, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The pom's notYetCompiled lines: a file, or a folder ending in /** (stubs/... for stubs/java). */
    static List<String> notYetCompiled() throws IOException {
        String override = System.getProperty("notYetCompiledOverride", "");
        if (!override.isEmpty()) return Files.readAllLines(Paths.get(override)).stream()
                .map(String::trim).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        String pom = new String(Files.readAllBytes(base.resolve("pom.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<notYetCompiled>(.*?)</notYetCompiled>", Pattern.DOTALL).matcher(pom);
        List<String> out = new ArrayList<>();
        if (m.find())
            for (String l : m.group(1).split("\n")) {
                l = l.replaceAll("<!--.*?-->", "").trim();
                if (!l.isEmpty()) out.add(l);
            }
        return out;
    }

    static boolean listed(String rel, List<String> skip) {
        for (String s : skip) {
            if (s.endsWith("/**") ? rel.startsWith(s.substring(0, s.length() - 2)) : rel.equals(s)) return true;
        }
        return false;
    }

    static void writeLibraryRs(Path gen, Map<String, Path> libRTxt) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String l : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], l);
        }
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String l : Files.readAllLines(e.getValue())) {
                String[] p = l.split(" ", 4);
                if (p.length < 4) continue;
                String line = app.getOrDefault(p[1] + " " + p[2], l);
                String[] q = line.split(" ", 4);
                String value = q[3].replace("{", "{").trim();
                byType.computeIfAbsent(q[1], k -> new StringBuilder())
                        .append("    public static ").append(q[0]).append(' ').append(q[2]).append(" = ")
                        .append(q[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : byType.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** AAR resources that aapt v1 (API 29) rejects, rewritten into a form it takes. */
    static void fixRes(Path from, Path to) throws IOException {
        Pattern v = Pattern.compile("-v(\\d+)(-|$)");
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString();
                Matcher m = v.matcher(folder);
                if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                Path out = to.resolve(from.relativize(f));
                Files.createDirectories(out.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x);
                StringBuffer sb = new StringBuffer();
                while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                x = a.appendTail(sb).toString();
                x = x.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                if (folder.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
                Files.write(out, x.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
        return x.find() ? x.group(1) : null;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".class")) continue;
                if (e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyIfChanged(Path from, Path to) throws IOException {
        byte[] b = Files.readAllBytes(from);
        if (Files.exists(to) && !Files.isSymbolicLink(to) && Arrays.equals(b, Files.readAllBytes(to))) return;
        Files.createDirectories(to.getParent());
        Files.deleteIfExists(to);
        Files.write(to, b);
    }

    static long newestInput(List<Path> paths) throws IOException {
        long newest = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                newest = Math.max(newest, s.mapToLong(AarPrep::mtime).max().orElse(0));
            }
        }
        return newest;
    }

    static long mtime(Path p) {
        try { return Files.exists(p) ? Files.getLastModifiedTime(p).toMillis() : -1; } catch (IOException e) { return -1; }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
