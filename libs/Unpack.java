import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

// Unzips the AARs in target/aars.txt: classes -> classes/ (androidx.test -> test-libs/), res -> aar-res/<n>/ for aapt v1.
public class Unpack {
    public static void main(String[] a) throws Exception {
        Path t = Paths.get(a[0]).toAbsolutePath();
        StringBuilder s = new StringBuilder();
        Set<String> pk = new LinkedHashSet<>();
        int n = 0;
        for (String f : Files.readString(t.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            boolean test = f.contains("/androidx/test/");
            Path out = t.resolve(test ? "test-libs" : "classes"), res = t.resolve("aar-res/" + n++);
            String pkg = null;
            boolean r = false;
            try (ZipFile z = new ZipFile(f)) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String m = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] b = z.getInputStream(e).readAllBytes();
                    if (m.equals("classes.jar") || m.startsWith("libs/") && m.endsWith(".jar")) unjar(b, out);
                    else if (m.equals("R.txt")) r = b.length > 0;
                    else if (m.equals("AndroidManifest.xml")) {
                        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(b, "UTF-8"));
                        if (x.find()) pkg = x.group(1);
                    } else if (m.startsWith("res/") && !test) {
                        if (m.endsWith(".xml")) b = fix(m.split("/")[1], new String(b, "UTF-8")).getBytes("UTF-8");
                        put(res.resolve(m.substring(4)), b);
                    }
                }
            }
            if (Files.isDirectory(res)) s.append(" -S ").append(res);
            if (r && pkg != null) pk.add(pkg);
        }
        Files.writeString(t.resolve("aapt-args.txt"), s + " --extra-packages " + String.join(":", pk) + "\n");
    }

    static String fix(String dir, String x) {
        if (!dir.startsWith("values")) return x.replace("\"@id/", "\"@+id/");
        x = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x)
                .replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
        return x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
    }

    static void unjar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String m = e.getName();
                if (!e.isDirectory() && !m.equals("META-INF/MANIFEST.MF") && !m.endsWith("module-info.class")) put(out.resolve(m), z.readAllBytes());
            }
        }
    }

    static void put(Path p, byte[] b) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }
}
