import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by pom.xml): packages src/main/res, the AARs' resources and the manifest with Debian's aapt v1
 * into the resource package Robolectric loads, and writes the R classes that the tree does not hold.
 * <ol>
 * <li>Each AAR's res/ goes into a working copy that aapt v1 (API 29 framework) reads: qualifiers above v29 left out,
 * androidx core's {@code android:lStar} dropped, aapt2-only forms ({@code <id>}, {@code <macro>}, forward
 * {@code @id/}, {@code 30%} dimens) rewritten.</li>
 * <li>A name that res/values/public.xml pins, or that the compiled code reads, and that no resource defines gets
 * its plainest form in gen-res (an id, an empty string, a transparent colour, a bare layout, a solid shape...).</li>
 * <li>aapt v1 wants attr as type 0x01, where the code's ids have anim: the app's public.xml is copied with the two
 * type ids exchanged, and the package aapt writes gets them exchanged back (table chunks and every reference).</li>
 * <li>From aapt's R.txt each AAR gets its library R class (its own names, non-final) and each package of the code
 * that reads R but has no R file of its own gets a full one, final as an app's R is (its code switches on the ids).</li>
 * </ol>
 * Arguments: basedir aarDir workDir frameworkApk genSrcDir apkOut
 */
public class ResPrep {
    static final Set<String> PLAIN_TYPES = Set.of("anim", "animator", "bool", "color", "dimen", "drawable", "id",
            "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style", "xml");
    static final Pattern PUBLIC = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"(0x[0-9a-fA-F]+)\"");
    static final Pattern VALUE_DEF = Pattern.compile(
            "<(item|string|color|dimen|integer|bool|plurals|string-array|integer-array|array|style|declare-styleable|attr|drawable|fraction)\\b([^>]*?)\\bname=\"([\\w.:]+)\"([^>]*)>");

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), aars = Paths.get(a[1]), work = Paths.get(a[2]);
        Path framework = Paths.get(a[3]), genSrc = Paths.get(a[4]), apk = Paths.get(a[5]);
        String appId = a[6]; // the application id the app is built under; its R classes keep the manifest's package
        deleteTree(work);
        deleteTree(genSrc);
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        // aapt v1 stops unless attr is type 0x01 ("First type is not attr!"); the code's R files give that id to
        // another type. Build with that type moved to a free id, then swap the two ids back in the package.
        Path appRes = work.resolve("app-res");
        int[] swap = copyAppRes(base.resolve("src/main/res"), appRes);
        resDirs.add(appRes);
        // 1. AAR resources
        Map<String, List<String>> libSymbols = new TreeMap<>(); // package -> R.txt lines
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = work.resolve("aar").resolve(name).resolve("res");
            String pkg = null;
            List<String> rtxt = List.of();
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(read(z, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rtxt = Arrays.stream(read(z, e).split("\n")).filter(l -> !l.isBlank()).collect(Collectors.toList());
                    } else if (n.startsWith("res/") && n.split("/").length == 3) {
                        String dir = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path dst = out.resolve(n.substring(4));
                        Files.createDirectories(dst.getParent());
                        if (n.endsWith(".xml")) Files.writeString(dst, read(z, e));
                        else try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst); }
                        hasRes = true;
                    }
                }
            }
            if (hasRes) {
                fixAarRes(out);
                resDirs.add(out);
            }
            if (pkg != null && !rtxt.isEmpty()) libSymbols.merge(pkg, rtxt, (x, y) -> { List<String> l = new ArrayList<>(x); l.addAll(y); return l; });
        }
        // 2. placeholders for the names pinned or read that nothing defines
        Path genRes = work.resolve("gen-res");
        Set<String> defined = new HashSet<>(); // an id of "@+id/" counts as undefined for public.xml
        for (Path d : resDirs) collectDefined(d, defined);
        Path pub = appRes.resolve("values/public.xml");
        List<String[]> pinned = new ArrayList<>();
        if (Files.exists(pub)) {
            Matcher m = PUBLIC.matcher(Files.readString(pub));
            while (m.find()) pinned.add(new String[] {m.group(1), m.group(2)});
        }
        // names that the compiled code reads and nothing defines get the same plain forms (not pinned)
        Set<String> seen = new HashSet<>();
        for (String[] p : pinned) seen.add(p[0] + "/" + p[1]);
        for (String u : usedNames(base.resolve("src/main/java"), base.resolve("build/pending-sources.txt"),
                base.resolve("build/left-out-sources.txt"))) {
            String[] t = u.split("/");
            if (PLAIN_TYPES.contains(t[0]) && seen.add(u)) pinned.add(t);
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int placeholders = 0;
        for (String[] p : pinned) {
            if (defined.contains(p[0] + "/" + p[1])) continue;
            placeholders++;
            String v = placeholderValue(p[0], p[1]);
            if (v != null) { values.append("  ").append(v).append('\n'); continue; }
            Path f = genRes.resolve(p[0]).resolve(p[1] + (p[0].equals("raw") ? "" : ".xml"));
            Files.createDirectories(f.getParent());
            Files.writeString(f, placeholderFile(p[0]));
        }
        values.append("</resources>\n");
        Files.createDirectories(genRes.resolve("values"));
        Files.writeString(genRes.resolve("values/placeholders.xml"), values);
        resDirs.add(1, genRes);
        // 3. aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-F", apk.toString(), "-J", work.toString(), "--output-text-symbols", work.toString()));
        cmd.addAll(List.of("--rename-manifest-package", appId));
        // The manifest as built, for Robolectric (test_config.properties): the package is the application id.
        Files.writeString(work.resolve("AndroidManifest.xml"), Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replaceFirst("package=\"[\\w.]+\"", "package=\"" + appId + "\""));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(apk.getParent());
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // 4. R classes
        List<String> all = Files.readAllLines(work.resolve("R.txt"));
        if (swap != null) {
            String attrType = all.stream().filter(l -> l.startsWith("int attr ")).findFirst()
                    .map(l -> l.substring(l.lastIndexOf(" 0x") + 5, l.lastIndexOf(" 0x") + 7)).orElse("01");
            if (Integer.parseInt(attrType, 16) != 1) throw new IllegalStateException("attr is not type 0x01");
            TypeSwap ts = new TypeSwap(0x7f, swap[0], swap[1]);
            ts.rewriteApk(apk);
            all = all.stream().map(ts::rewriteLine).collect(Collectors.toList());
        }
        Map<String, String> value = new HashMap<>();
        for (String l : all) {
            String[] t = l.split(" ", 4);
            value.put(t[1] + " " + t[2], t[3]);
        }
        for (List<String> lib : libSymbols.values()) addNewerFrameworkAttrs(lib, value);
        Path src = base.resolve("src/main/java");
        Set<String> owners = rOwners(src);
        int written = 0;
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            if (hasOwnR(src, e.getKey())) continue;
            writeR(genSrc, e.getKey(), e.getValue(), value, false);
            owners.remove(e.getKey());
            written++;
        }
        for (String o : owners) {
            if (hasOwnR(src, o)) continue;
            writeR(genSrc, o, all, value, true);
            written++;
        }
        System.out.println("ResPrep: " + (resDirs.size() - 2) + " AAR res dirs, " + placeholders
                + " placeholders, " + written + " R classes written");
    }

    /**
     * Copies the app's res; where public.xml pins a type other than attr at type id 0x01, its pins move to the
     * type id pinned for attr (else the lowest free one) and attr's pins to 0x01. Returns {0x01, that id}, or null.
     */
    static int[] copyAppRes(Path src, Path dst) throws IOException {
        Files.createDirectories(dst.resolve("values"));
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.collect(Collectors.toList())) {
                    Path d = dst.resolve(src.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(d);
                    else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path pub = dst.resolve("values/public.xml");
        if (!Files.exists(pub)) return null;
        String xml = Files.readString(pub);
        Set<Integer> used = new HashSet<>();
        String first = null;
        int attr = 0;
        Matcher m = PUBLIC.matcher(xml);
        while (m.find()) {
            int t = (Integer.decode(m.group(3)) >> 16) & 0xff;
            used.add(t);
            if (t == 1) first = m.group(1);
            if (m.group(1).equals("attr")) attr = t;
        }
        if (first == null || first.equals("attr")) return null;
        int free = attr;
        if (free == 0) for (free = 2; used.contains(free); ) free++;
        String to = String.format("0x7f%02x", free);
        xml = xml.replaceAll("(type=\"attr\" name=\"[\\w.]+\" id=\")" + to, "$1" + "0x7f01");
        Files.writeString(pub, xml.replaceAll("(type=\"" + first + "\" name=\"[\\w.]+\" id=\")0x7f01", "$1" + to));
        return new int[] {1, free};
    }

    /** Swaps two type ids of one package in aapt's binary output: the table's chunks and every reference. */
    static final class TypeSwap {
        final int pkg, a, b;

        TypeSwap(int pkg, int a, int b) { this.pkg = pkg; this.a = a; this.b = b; }

        int id(int v) {
            if ((v >>> 24) != pkg) return v;
            int t = (v >> 16) & 0xff;
            return t == a ? (v & 0xff00ffff) | (b << 16) : t == b ? (v & 0xff00ffff) | (a << 16) : v;
        }

        int type(int t) { return t == a ? b : t == b ? a : t; }

        String rewriteLine(String l) {
            Matcher m = Pattern.compile("0x[0-9a-f]{8}").matcher(l);
            return m.replaceAll(r -> String.format("0x%08x", id((int) Long.parseLong(r.group().substring(2), 16))));
        }

        void rewriteApk(Path apk) throws IOException {
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (ZipFile in = new ZipFile(apk.toFile());
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(in.entries())) {
                    byte[] data;
                    try (InputStream s = in.getInputStream(e)) { data = s.readAllBytes(); }
                    ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    if (e.getName().equals("resources.arsc")) table(bb);
                    else if (e.getName().endsWith(".xml") && data.length > 8 && bb.getShort(0) == 0x0003) xml(bb, 0);
                    ZipEntry o = new ZipEntry(e.getName());
                    o.setMethod(e.getMethod());
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        o.setSize(data.length);
                        o.setCompressedSize(data.length);
                        o.setCrc(crc.getValue());
                    }
                    out.putNextEntry(o);
                    out.write(data);
                    out.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        void value(ByteBuffer bb, int at) { // Res_value: size u16, res0 u8, dataType u8, data u32
            int type = bb.get(at + 3) & 0xff;
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) bb.putInt(at + 4, id(bb.getInt(at + 4)));
        }

        void table(ByteBuffer bb) {
            int headerSize = bb.getShort(2) & 0xffff, end = bb.getInt(4);
            for (int c = headerSize; c < end; c += bb.getInt(c + 4)) {
                if (bb.getShort(c) == 0x0200 && bb.getInt(c + 8) == pkg) pkgChunk(bb, c);
            }
        }

        void pkgChunk(ByteBuffer bb, int p) {
            int end = p + bb.getInt(p + 4);
            int typeStrings = p + bb.getInt(p + 8 + 4 + 256);
            int pool = typeStrings; // the type string pool: index i names type id i+1
            int offsets = pool + (bb.getShort(pool + 2) & 0xffff);
            int oa = bb.getInt(offsets + 4 * (a - 1)), ob = bb.getInt(offsets + 4 * (b - 1));
            bb.putInt(offsets + 4 * (a - 1), ob);
            bb.putInt(offsets + 4 * (b - 1), oa);
            for (int c = p + (bb.getShort(p + 2) & 0xffff); c < end; c += bb.getInt(c + 4)) {
                int type = bb.getShort(c) & 0xffff;
                if (type == 0x0202) {
                    bb.put(c + 8, (byte) type(bb.get(c + 8) & 0xff));
                } else if (type == 0x0201) {
                    bb.put(c + 8, (byte) type(bb.get(c + 8) & 0xff));
                    int count = bb.getInt(c + 12), entries = c + bb.getInt(c + 16);
                    int idx = c + (bb.getShort(c + 2) & 0xffff);
                    for (int i = 0; i < count; i++) {
                        int off = bb.getInt(idx + 4 * i);
                        if (off == -1) continue;
                        int e = entries + off, size = bb.getShort(e) & 0xffff, flags = bb.getShort(e + 2) & 0xffff;
                        if ((flags & 0x0001) != 0) { // map entry: parent, count, then name + Res_value each
                            bb.putInt(e + 8, id(bb.getInt(e + 8)));
                            int n = bb.getInt(e + 12);
                            for (int k = 0, m = e + size; k < n; k++, m += 12) {
                                bb.putInt(m, id(bb.getInt(m)));
                                value(bb, m + 4);
                            }
                        } else {
                            value(bb, e + size);
                        }
                    }
                }
            }
        }

        void xml(ByteBuffer bb, int x) {
            int end = x + bb.getInt(x + 4);
            for (int c = x + (bb.getShort(x + 2) & 0xffff); c < end; c += bb.getInt(c + 4)) {
                int type = bb.getShort(c) & 0xffff, hs = bb.getShort(c + 2) & 0xffff;
                if (type == 0x0180) {
                    for (int i = c + hs; i < c + bb.getInt(c + 4); i += 4) bb.putInt(i, id(bb.getInt(i)));
                } else if (type == 0x0102) {
                    int ext = c + hs, start = bb.getShort(ext + 8) & 0xffff, size = bb.getShort(ext + 10) & 0xffff;
                    int count = bb.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < count; i++) value(bb, ext + start + i * size + 12);
                } else if (type == 0x0104) {
                    value(bb, c + hs + 4);
                }
            }
        }
    }

    /** Framework attributes newer than the API 29 framework aapt links against, which the working copy drops. */
    static final Map<String, Integer> NEWER_FRAMEWORK_ATTRS = Map.of("lStar", 0x01010647);

    /** Puts such an attribute back into the styleables of a library's R class that name it (by id, in order). */
    static void addNewerFrameworkAttrs(List<String> lib, Map<String, String> value) {
        for (String l : lib) {
            String[] t = l.split(" ", 4);
            if (!t[1].equals("styleable") || value.containsKey("styleable " + t[2])) continue;
            for (Map.Entry<String, Integer> a : NEWER_FRAMEWORK_ATTRS.entrySet()) {
                if (!t[2].endsWith("_android_" + a.getKey())) continue;
                String styleable = t[2].substring(0, t[2].length() - a.getKey().length() - 9);
                String arr = value.get("styleable " + styleable);
                if (arr == null) continue;
                List<Integer> ids = new ArrayList<>();
                for (String v : arr.replaceAll("[{} ]", "").split(",")) if (!v.isEmpty()) ids.add((int) Long.parseLong(v.substring(2), 16));
                List<Integer> sorted = new ArrayList<>(ids);
                sorted.add(a.getValue());
                Collections.sort(sorted);
                String prefix = "styleable " + styleable + "_";
                for (String m : lib) {
                    String[] u = m.split(" ", 4);
                    String k = "styleable " + u[2], v = value.get(k);
                    if (u[0].equals("int") && k.startsWith(prefix) && v != null && Integer.parseInt(v) < ids.size()) {
                        value.put(k, String.valueOf(sorted.indexOf(ids.get(Integer.parseInt(v)))));
                    }
                }
                value.put("styleable " + t[2], String.valueOf(sorted.indexOf(a.getValue())));
                value.put("styleable " + styleable, sorted.stream().map(i -> String.format("0x%08x", i))
                        .collect(Collectors.joining(", ", "{ ", " }")));
            }
        }
    }

    /** aapt v1 reads neither aapt2's short forms nor API 30+ framework names. */
    static void fixAarRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("\\s*<macro name=\"([\\w.]+)\">([^<]*)</macro>");
        for (Path p : xml) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern ref = Pattern.compile("@macro/([\\w.]+)");
        for (Path p : xml) {
            String s = Files.readString(p), o = s;
            s = macro.matcher(s).replaceAll("");
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                s = ref.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group(0))));
            }
            s = s.replaceAll("<id name=", "<item type=\"id\" name=");
            s = s.replaceAll("<dimen name=\"([\\w.]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            if (p.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
            s = s.replaceAll("(?m)^.*android:lStar.*\\n", "");
            s = s.replaceAll("<attr format=\"\\w+\" name=\"android:", "<attr name=\"android:");
            s = dropRepeatedAttrs(s);
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    /** A declare-styleable naming an attribute twice (constraintlayout) stops aapt v1: keep the first. */
    static String dropRepeatedAttrs(String s) {
        Matcher ds = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder out = new StringBuilder();
        while (ds.find()) {
            Set<String> seen = new HashSet<>();
            StringBuilder b = new StringBuilder();
            Matcher at = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([\\w:]+)\"[^>]*?(/>|>.*?</attr>)").matcher(ds.group());
            while (at.find()) at.appendReplacement(b, seen.add(at.group(1)) ? Matcher.quoteReplacement(at.group()) : "");
            at.appendTail(b);
            ds.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        ds.appendTail(out);
        return out.toString();
    }

    static void collectDefined(Path res, Set<String> defined) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = p.getParent().getFileName().toString().split("-")[0];
                String file = p.getFileName().toString();
                if (dir.equals("values")) {
                    if (file.equals("public.xml")) continue;
                    Matcher m = VALUE_DEF.matcher(Files.readString(p));
                    while (m.find()) {
                        String tag = m.group(1), attrs = m.group(2) + m.group(4), type = tag;
                        Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(attrs);
                        if (tag.equals("item") && t.find()) type = t.group(1);
                        else if (tag.endsWith("-array")) type = "array";
                        else if (tag.equals("declare-styleable")) type = "styleable";
                        defined.add(type + "/" + m.group(3));
                    }
                } else {
                    defined.add(dir + "/" + file.replaceAll("(\\.9)?\\.[^.]+$", ""));
                }
            }
        }
    }

    static String placeholderValue(String type, String name) {
        switch (type) {
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>";
            case "string": return "<string name=\"" + name + "\"></string>";
            case "color": return "<color name=\"" + name + "\">" + placeholderColor(name) + "</color>";
            case "dimen": return "<dimen name=\"" + name + "\">" + placeholderDimen(name) + "</dimen>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "plurals": return "<plurals name=\"" + name + "\"><item quantity=\"other\"></item></plurals>";
            case "style": return "<style name=\"" + name + "\"/>";
            case "attr": return "<attr name=\"" + name + "\" format=\"reference\"/>";
            case "array": return "<array name=\"" + name + "\"/>";
            case "fraction": return "<item type=\"fraction\" name=\"" + name + "\">0%</item>";
            default: return null;
        }
    }

    /** A colour whose name states its value takes it ({@code x_FF2C3535}, {@code x_FF5500_40} at 40 %, {@code black_50},
     *  {@code transparent}); any other a mid grey, visible on the app's light pages and readable as text. */
    static String placeholderColor(String name) {
        String[] t = name.toLowerCase(Locale.ROOT).replace("alpha", "").replace("opacity_", "").split("_");
        for (int i = 0; i < t.length; i++) {
            String w = t[i], rgb = null;
            if (w.matches("[0-9a-f]{8}")) return "#" + w.toUpperCase(Locale.ROOT);
            if (w.matches("[0-9a-f]{6}") || (w.matches("[0-9a-f]{3}") && w.matches(".*\\d.*"))) rgb = w.length() == 3
                    ? w.replaceAll("(.)", "$1$1") : w;
            else if (w.equals("transparent")) return "#00000000";
            else if (w.equals("black")) rgb = "000000";
            else if (w.equals("white")) rgb = "ffffff";
            else if (w.equals("red")) rgb = "ff0000";
            else if (w.equals("gray") || w.equals("grey")) rgb = "808080";
            if (rgb == null) continue;
            int alpha = 100; // a percentage beside the value: x_FF5500_40, x_35_FFFFFF
            if (i + 1 < t.length && t[i + 1].matches("\\d{1,3}")) alpha = Math.min(100, Integer.parseInt(t[i + 1]));
            else if (i > 0 && t[i - 1].matches("\\d{1,2}")) alpha = Integer.parseInt(t[i - 1]);
            return String.format("#%02X%s", Math.round(alpha * 2.55f), rgb.toUpperCase(Locale.ROOT));
        }
        return "#FF757575";
    }

    /** A dimen whose name states its size ({@code common_dp14}, {@code sp_12}) takes it; any other 0dp. */
    static String placeholderDimen(String name) {
        Matcher m = Pattern.compile("(dp|sp|px)_?(\\d+)$|(\\d+)_?(dp|sp|px)$").matcher(name.toLowerCase(Locale.ROOT));
        if (!m.find()) return "0dp";
        return m.group(1) != null ? m.group(2) + m.group(1) : m.group(3) + m.group(4);
    }

    static String placeholderFile(String type) {
        switch (type) {
            case "layout": return "<FrameLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n"
                    + "    android:layout_width=\"match_parent\" android:layout_height=\"match_parent\"/>\n";
            case "drawable": case "mipmap": return "<shape xmlns:android=\"http://schemas.android.com/apk/res/android\">"
                    + "<solid android:color=\"#FF808080\"/></shape>\n";
            // An animation that ends at once (an empty set never starts under Robolectric's view animations, so a
            // dialog's exit never ended and the dialog stayed over the page).
            case "anim": return "<alpha xmlns:android=\"http://schemas.android.com/apk/res/android\" android:duration=\"0\"/>\n";
            case "animator": return "<set/>\n";
            case "interpolator": return "<linearInterpolator/>\n";
            case "raw": return "";
            default: return "<" + type + "/>\n";
        }
    }

    /** Packages whose R the code reads: {@code import x.R}, {@code import x.R$t}, a qualified x.R.t, or its own R. */
    static Set<String> rOwners(Path src) throws IOException {
        Set<String> owners = new TreeSet<>();
        Pattern pkg = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");
        Pattern imp = Pattern.compile("(?m)^\\s*import\\s+([\\w.]+)\\.R(?:\\$\\w+)?\\s*;?\\s*$");
        Pattern qual = Pattern.compile("(?<![\\w$.])((?:[a-z]\\w*\\.)+)R[.$][a-z]\\w*\\.\\w");
        Pattern bare = Pattern.compile("(?<![\\w$.])R[.$][a-z]\\w*\\.\\w");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList())) {
                String f = p.getFileName().toString();
                if (f.equals("R.java") || f.startsWith("R$")) continue;
                String t = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                Matcher m = imp.matcher(t);
                boolean imported = false;
                while (m.find()) { owners.add(m.group(1)); imported = true; }
                m = qual.matcher(t);
                while (m.find()) owners.add(m.group(1).substring(0, m.group(1).length() - 1));
                if (!imported && bare.matcher(t).find()) {
                    m = pkg.matcher(t);
                    if (m.find()) owners.add(m.group(1));
                }
            }
        }
        owners.remove("android");
        return owners;
    }

    /** type/name of each R field that the sources the build compiles (none of the lists' files) read. */
    static Set<String> usedNames(Path src, Path... excludeLists) throws IOException {
        Set<String> pending = new HashSet<>();
        for (Path list : excludeLists) {
            if (Files.exists(list)) Files.readAllLines(list).stream().map(String::trim).forEach(pending::add);
        }
        Pattern use = Pattern.compile("(?<![\\w$])R[.$]([a-z]\\w*)\\.([A-Za-z_]\\w*)");
        Set<String> names = new TreeSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList())) {
                String f = p.getFileName().toString();
                if (f.equals("R.java") || f.startsWith("R$") || pending.contains(src.relativize(p).toString())) continue;
                Matcher m = use.matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                while (m.find()) names.add(m.group(1) + "/" + m.group(2));
            }
        }
        return names;
    }

    static boolean hasOwnR(Path src, String pkg) throws IOException {
        Path d = src.resolve(pkg.replace('.', '/'));
        if (!Files.isDirectory(d)) return false;
        try (Stream<Path> s = Files.list(d)) {
            return s.map(p -> p.getFileName().toString()).anyMatch(n -> n.equals("R.java") || n.startsWith("R$"));
        }
    }

    /** An R class with the names of {@code symbols} (R.txt lines) and the values aapt gave them. */
    static void writeR(Path genSrc, String pkg, List<String> symbols, Map<String, String> value, boolean app) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String l : symbols) {
            String[] t = l.split(" ", 4);
            String v = value.get(t[1] + " " + t[2]);
            if (v == null) continue;
            byType.computeIfAbsent(t[1], k -> new ArrayList<>())
                    .add("    public static " + (app ? "final " : "") + t[0] + " " + t[2] + " = " + (t[0].equals("int[]") ? "new int[]" : "") + v + ";\n");
        }
        StringBuilder b = new StringBuilder("package " + pkg + ";\n\n/** Generated by build/ResPrep.java from aapt's R.txt. */\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n");
            new LinkedHashSet<>(e.getValue()).forEach(b::append);
            b.append("  }\n");
        }
        b.append("}\n");
        Path f = genSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b);
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
