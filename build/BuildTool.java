// Build step helpers, run as `java build/BuildTool.java <command> ...` from build/prepare.sh:
//  librs <app R.txt> <out dir> <package>=<library R.txt> ...   one R class per library package
//  synthetic <res dir> <out dir> <layout> ...                    kotlinx.android.synthetic.main.<layout>
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BuildTool {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "librs" runs the layout step, and an empty argument list
        // throws before either step runs.
        if (args[0].equals("librs")) librs(args); else synthetic(args);
    }

    /**
     * Parses R.txt lines of the form "javaType resType name value" into the given map, keyed by
     * "resType name" with "javaType value" as the value, and returns that same map. The split
     * limit of 4 keeps spaces inside an array value, so "int[] styleable Box { 0x1, 0x2 }" yields
     * key "styleable Box". Lines with fewer than four parts are skipped, and a repeated key keeps
     * the last value.
     */
    static Map<String, String> readRTxt(File f, Map<String, String> into) throws Exception {
        for (String line : Files.readAllLines(f.toPath())) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) into.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return into;
    }

    static void librs(String[] args) throws Exception {
        Map<String, String> app = readRTxt(new File(args[1]), new HashMap<>());
        Map<String, Map<String, String>> byPkg = new TreeMap<>();
        // Arguments from index 3 are package=path pairs, split at the first '=' only; pairs naming
        // the same package merge into one map.
        for (int i = 3; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            readRTxt(new File(kv[1]), byPkg.computeIfAbsent(kv[0], k -> new TreeMap<>()));
        }
        for (Map.Entry<String, Map<String, String>> pkg : byPkg.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : pkg.getValue().keySet()) {
                // Field names come from the library's R.txt, but the app's value wins when it has
                // the same key, so the library's R carries the app's numbers.
                String v = app.getOrDefault(key, pkg.getValue().get(key));
                String[] tn = key.split(" "), jv = v.split(" ", 2);
                // Traced: key "id title" with "int 0x7f0a0001" adds "public static int title =
                // 0x7f0a0001;" under type id, and an int[] value "{ 0x1 }" becomes "new int[]{ 0x1
                // }".
                String value = jv[0].equals("int[]") ? "new int[]" + jv[1] : jv[1];
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static ").append(jv[0]).append(' ').append(tn[1]).append(" = ").append(value).append(";\n");
            }
            // TreeMaps sort the output by package, then type, then field, so the same inputs give
            // the same file.
            StringBuilder out = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            // Package "a.b" is written to out/a/b/R.java, replacing any existing file.
            File dir = new File(args[2], pkg.getKey().replace('.', '/'));
            dir.mkdirs();
            Files.writeString(new File(dir, "R.java").toPath(), out.append("}\n"));
        }
    }

    static void synthetic(String[] args) throws Exception {
        // args[1] is the res directory, args[2] the output directory, and layout names start at
        // index 3.
        for (int i = 3; i < args.length; i++) {
            String layout = args[i];
            // A layout with no XML file produces no output.
            if (!new File(args[1], "layout/" + layout + ".xml").exists()) continue;
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(args[1], "layout/" + layout + ".xml")).getDocumentElement();
            StringBuilder out = new StringBuilder("package kotlinx.android.synthetic.main." + layout + "\n\nimport com.jalsalor.gzh.R\n\n");
            // Every element in document order, root included; the default factory isn't
            // namespace-aware, so "android:id" matches only by that literal name.
            NodeList all = root.getOwnerDocument().getElementsByTagName("*");
            Set<String> seen = new HashSet<>();
            for (int n = 0; n < all.getLength(); n++) {
                Element e = (Element) all.item(n);
                String id = e.getAttribute("android:id");
                // A missing attribute reads as an empty string and is skipped; "@+id/x" and
                // "@id/x" both give "x".
                if (!id.startsWith("@+id/") && !id.startsWith("@id/")) continue;
                id = id.substring(id.indexOf('/') + 1);
                // When several elements share an id, the first one decides its type.
                if (!seen.add(id)) continue;
                String type = viewClass(e.getTagName());
                // Three getters per id: on Activity, on Fragment through view!! (which throws
                // while there is no view), and on View.
                out.append("val android.app.Activity.").append(id).append(": ").append(type)
                        .append(" get() = findViewById<").append(type).append(">(R.id.").append(id).append(")\n");
                out.append("val androidx.fragment.app.Fragment.").append(id).append(": ").append(type)
                        .append(" get() = view!!.findViewById<").append(type).append(">(R.id.").append(id).append(")\n");
                out.append("val android.view.View.").append(id).append(": ").append(type)
                        .append(" get() = findViewById<").append(type).append(">(R.id.").append(id).append(")\n");
            }
            File dir = new File(args[2], "kotlinx/android/synthetic/main/" + layout);
            dir.mkdirs();
            Files.writeString(new File(dir, "Views.kt").toPath(), out);
        }
    }

    /**
     * Dotted tags are returned as written, and lower-case tags become android.view.View; for
     * example "TextureView" maps to android.view.TextureView and "Button" to
     * android.widget.Button.
     */
    static String viewClass(String tag) {
        if (tag.contains(".")) return tag;
        if (Character.isLowerCase(tag.charAt(0))) return "android.view.View";
        switch (tag) {
            case "include": case "View": case "ViewStub": case "SurfaceView": case "TextureView": return "android.view." + (tag.equals("include") ? "View" : tag);
            case "WebView": return "android.webkit.WebView";
            default: return "android.widget." + tag;
        }
    }
}
