/*
 * Stand-in for the data binding compiler (not served), run by the build at generate-sources:
 *   java BindingGen.java RES_DIR OUT_DIR SRC_DIR...
 * For each layout in RES_DIR/layout whose root has android:tag="layout/<name>_0" it writes
 * <Name>Binding and <Name>BindingImpl, in the shape of the first commit's bindings, unless a
 * SRC_DIR already holds them. Fields come from android:id (snake_case to camelCase) and from
 * <include android:id> (typed as the included layout's binding); base fields are sorted by name,
 * an existing base's constructor order is kept. The package is <mapper package>.databinding for
 * each DataBinderMapperImpl.java in SRC_DIR that names the layout, else com.jallenia.wallpaper.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BindingGen {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String R = "com.cstscomponent.all.R";
    static final String DEFAULT_PACKAGE = "com.jallenia.wallpaper.databinding";

    record Field(String name, String type, String id, String include, boolean root) {}

    static Path layouts;
    static List<Path> srcDirs = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        layouts = Path.of(args[0], "layout");
        Path out = Path.of(args[1]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                old.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        for (int i = 2; i < args.length; i++) srcDirs.add(Path.of(args[i]));
        Map<String, Set<String>> packages = new LinkedHashMap<>();
        Pattern tag = Pattern.compile("\"layout/([a-z0-9_]+)_0\"");
        for (Path src : srcDirs) {
            try (Stream<Path> files = Files.walk(src)) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.endsWith("DataBinderMapperImpl.java"))::iterator) {
                    String text = Files.readString(f);
                    Matcher pkg = Pattern.compile("package\\s+([\\w.]+);").matcher(text);
                    if (!pkg.find() || pkg.group(1).startsWith("androidx")) continue;
                    Matcher m = tag.matcher(text);
                    while (m.find()) packages.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).add(pkg.group(1) + ".databinding");
                }
            }
        }
        int written = 0;
        File[] files = layouts.toFile().listFiles((d, n) -> n.endsWith(".xml"));
        if (files == null) files = new File[0];
        for (File f : files) {
            String name = f.getName().replace(".xml", "");
            Element root = parse(name);
            // Only layouts whose root already carries the "layout/<name>_0" tag are taken, the tag
            // the data binding compiler writes into the layouts it has processed. The real
            // compiler starts from a layout wrapped in <layout>, with its <data> variables, and
            // this reader never looks at either.
            if (!("layout/" + name + "_0").equals(root.getAttributeNS(ANDROID, "tag"))) continue;
            for (String pkg : packages.getOrDefault(name, Set.of(DEFAULT_PACKAGE))) {
                written += generate(out, pkg, name, root);
            }
        }
        System.out.println("BindingGen: " + written + " binding classes written to " + out);
    }

    static Element parse(String layout) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(layouts.resolve(layout + ".xml").toFile()).getDocumentElement();
    }

    static boolean isBindingLayout(String layout) throws Exception {
        return ("layout/" + layout + "_0").equals(parse(layout).getAttributeNS(ANDROID, "tag"));
    }

    static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return sb.toString();
    }

    static String fieldName(String id) {
        String c = className(id);
        return Character.toLowerCase(c.charAt(0)) + c.substring(1);
    }

    static String viewClass(Element e) {
        String t = e.getTagName();
        if (t.equals("view")) t = e.getAttribute("class");
        if (t.contains(".")) return t;
        return switch (t) {
            // A ViewStub field stays a plain android.view.ViewStub here, while the data binding
            // compiler types it as androidx.databinding.ViewStubProxy.
            case "View", "ViewStub", "SurfaceView", "TextureView", "ViewGroup" -> "android.view." + t;
            case "WebView" -> "android.webkit." + t;
            default -> "android.widget." + t;
        };
    }

    static String idOf(Element e) {
        String id = e.getAttributeNS(ANDROID, "id");
        return id.isEmpty() ? null : id.substring(id.indexOf('/') + 1);
    }

    static void collect(Element e, String pkg, List<Field> fields, boolean root) throws Exception {
        String id = idOf(e);
        if (e.getTagName().equals("include")) {
            String layout = e.getAttribute("layout").replace("@layout/", "");
            if (id != null) {
                String type = isBindingLayout(layout) ? pkg + "." + className(layout) + "Binding" : viewClass(parse(layout));
                fields.add(new Field(fieldName(id), type, id, isBindingLayout(layout) ? layout : null, false));
            }
            return;
        }
        if (id != null || root) fields.add(new Field(id == null ? null : fieldName(id), viewClass(e), id, null, root));
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element child) collect(child, pkg, fields, false);
        }
    }

    static Path existing(String pkg, String cls) {
        for (Path src : srcDirs) {
            for (String ext : new String[] {".java", ".kt"}) {
                Path p = src.resolve(pkg.replace('.', '/')).resolve(cls + ext);
                if (Files.exists(p)) return p;
            }
        }
        return null;
    }

    static int generate(Path out, String pkg, String layout, Element root) throws Exception {
        String cls = className(layout) + "Binding";
        List<Field> all = new ArrayList<>();
        collect(root, pkg, all, true);
        // slot 0 is the root; the others follow document order
        Map<String, Integer> slots = new LinkedHashMap<>();
        List<Field> named = new ArrayList<>();
        int slot = 0;
        for (Field f : all) {
            if (f.name() != null) {
                slots.put(f.name(), slot);
                named.add(f);
            }
            slot++;
        }
        // the base's constructor parameters: an existing base keeps its order, a new one is sorted
        List<String[]> params = new ArrayList<>();
        Path base = existing(pkg, cls);
        int count = 0;
        if (base != null) {
            Matcher m = Pattern.compile("protected\\s+" + cls + "\\s*\\(Object\\s+\\w+,\\s*View\\s+\\w+,\\s*int\\s+\\w+([^)]*)\\)").matcher(Files.readString(base));
            if (!m.find()) throw new IllegalStateException(base + ": no binding constructor");
            Map<String, String> imports = new LinkedHashMap<>();
            Matcher imp = Pattern.compile("import\\s+([\\w.]+)\\.(\\w+);").matcher(Files.readString(base));
            while (imp.find()) imports.put(imp.group(2), imp.group(1) + "." + imp.group(2));
            for (String p : m.group(1).split(",")) {
                String[] typeName = p.trim().split("\\s+");
                if (typeName.length == 2) params.add(new String[] {imports.getOrDefault(typeName[0], typeName[0]), typeName[1]});
            }
        } else {
            named.stream().sorted((a, b) -> a.name().compareTo(b.name())).forEach(f -> params.add(new String[] {f.type(), f.name()}));
            write(out, pkg, cls, baseClass(pkg, cls, layout, params));
            count++;
        }
        if (existing(pkg, cls + "Impl") == null) {
            for (String[] p : params) {
                if (!slots.containsKey(p[1])) throw new IllegalStateException(layout + ".xml has no id for " + cls + "." + p[1]);
            }
            write(out, pkg, cls + "Impl", implClass(pkg, cls, all, params, slots));
            count++;
        }
        return count;
    }

    static String baseClass(String pkg, String cls, String layout, List<String[]> params) {
        StringBuilder s = new StringBuilder();
        s.append("package ").append(pkg).append(";\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n");
        s.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n");
        s.append("import androidx.databinding.DataBindingUtil;\nimport androidx.databinding.ViewDataBinding;\n\n");
        s.append("/** Generated by stubs/databinding/BindingGen.java from layout/").append(layout).append(".xml. */\n");
        s.append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        for (String[] p : params) s.append("    @NonNull\n    public final ").append(p[0]).append(' ').append(p[1]).append(";\n");
        s.append("\n    protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (String[] p : params) s.append("\n        , ").append(p[0]).append(' ').append(p[1]);
        s.append(") {\n        super(_bindingComponent, _root, _localFieldCount);\n");
        for (String[] p : params) s.append("        this.").append(p[1]).append(" = ").append(p[1]).append(";\n");
        s.append("    }\n\n");
        s.append("    @NonNull\n    public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n");
        s.append("        return ViewDataBinding.inflateInternal(inflater, ").append(R).append(".layout.").append(layout).append(", root, attachToRoot, DataBindingUtil.getDefaultComponent());\n    }\n\n");
        s.append("    @NonNull\n    public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n");
        s.append("        return inflate(inflater, null, false);\n    }\n\n");
        s.append("    public static ").append(cls).append(" bind(@NonNull View view) {\n");
        s.append("        return (").append(cls).append(") ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ").append(R).append(".layout.").append(layout).append(");\n    }\n}\n");
        return s.toString();
    }

    static String implClass(String pkg, String cls, List<Field> all, List<String[]> params, Map<String, Integer> slots) {
        StringBuilder s = new StringBuilder();
        Field root = all.get(0);
        List<Field> includes = all.stream().filter(f -> f.include() != null).toList();
        s.append("package ").append(pkg).append(";\n\n");
        s.append("import android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.databinding.ViewDataBinding;\n\n");
        s.append("/** Generated by stubs/databinding/BindingGen.java. */\n");
        s.append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n\n");
        s.append("    @Nullable\n    private static final ViewDataBinding.IncludedLayouts includedLayouts;\n");
        s.append("    @Nullable\n    private static final android.util.SparseIntArray viewIdMap;\n");
        s.append("    private long dirtyFlags = -1L;\n");
        if (root.name() == null) s.append("    @NonNull\n    private final ").append(root.type()).append(" mboundView0;\n");
        s.append("\n    static {\n");
        if (includes.isEmpty()) {
            s.append("        includedLayouts = null;\n");
        } else {
            s.append("        includedLayouts = new ViewDataBinding.IncludedLayouts(").append(all.size()).append(");\n");
            s.append("        includedLayouts.setIncludes(0, new String[] {");
            s.append(String.join(", ", includes.stream().map(f -> "\"" + f.include() + "\"").toList()));
            s.append("}, new int[] {");
            s.append(String.join(", ", includes.stream().map(f -> String.valueOf(slots.get(f.name()))).toList()));
            s.append("}, new int[] {");
            s.append(String.join(", ", includes.stream().map(f -> R + ".layout." + f.include()).toList()));
            s.append("});\n");
        }
        s.append("        viewIdMap = new android.util.SparseIntArray();\n");
        for (Field f : all) {
            if (f.id() != null && !f.root() && f.include() == null) {
                s.append("        viewIdMap.put(").append(R).append(".id.").append(f.id()).append(", ").append(slots.get(f.name())).append(");\n");
            }
        }
        s.append("    }\n\n");
        s.append("    public ").append(cls).append("Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n");
        s.append("        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, ").append(all.size()).append(", includedLayouts, viewIdMap));\n    }\n\n");
        s.append("    private ").append(cls).append("Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n");
        s.append("        super(bindingComponent, root, ").append(includes.size());
        for (String[] p : params) s.append("\n                , (").append(p[0]).append(") bindings[").append(slots.get(p[1])).append("]");
        s.append("\n        );\n");
        if (root.name() == null) {
            s.append("        this.mboundView0 = (").append(root.type()).append(") bindings[0];\n");
            s.append("        this.mboundView0.setTag(null);\n");
        } else {
            s.append("        this.").append(root.name()).append(".setTag(null);\n");
        }
        for (Field f : includes) s.append("        setContainedBinding(this.").append(f.name()).append(");\n");
        s.append("        setRootTag(root);\n        invalidateAll();\n    }\n\n");
        s.append("    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n            dirtyFlags = 0x1L;\n        }\n");
        for (Field f : includes) s.append("        ").append(f.name()).append(".invalidateAll();\n");
        s.append("        requestRebind();\n    }\n\n");
        s.append("    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (dirtyFlags != 0) {\n                return true;\n            }\n        }\n");
        for (Field f : includes) s.append("        if (").append(f.name()).append(".hasPendingBindings()) {\n            return true;\n        }\n");
        s.append("        return false;\n    }\n\n");
        // The generated setVariable ignores both arguments and returns true for any id. No setter
        // or field is written for <data> variables, unlike the bindings the data binding compiler
        // writes.
        s.append("    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable) {\n        return true;\n    }\n\n");
        s.append("    @Override\n    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n        super.setLifecycleOwner(lifecycleOwner);\n");
        for (Field f : includes) s.append("        ").append(f.name()).append(".setLifecycleOwner(lifecycleOwner);\n");
        s.append("    }\n\n");
        // Observable fields never trigger a rebind here, because no binding expressions are
        // generated to watch them.
        s.append("    @Override\n    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n");
        // The generated executeBindings only clears the dirty flags and runs the included
        // bindings. No layout expression is ever evaluated, where the data binding compiler writes
        // one step for each binding expression in the layout.
        s.append("    @Override\n    protected void executeBindings() {\n        synchronized(this) {\n            dirtyFlags = 0;\n        }\n");
        for (Field f : includes) s.append("        executeBindingsOn(").append(f.name()).append(");\n");
        s.append("    }\n}\n");
        return s.toString();
    }

    static void write(Path out, String pkg, String cls, String text) throws IOException {
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(cls + ".java"), text);
    }
}
