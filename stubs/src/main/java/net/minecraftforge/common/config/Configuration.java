// Stand-in for Forge's Configuration: a .cfg file of categories holding typed, commented properties.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private final Map<String, List<String>> orders = new HashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        // A read error throws here, while Forge moves the broken file aside and starts with an
        // empty configuration.
        load();
    }

    // Reads the file if it exists: "name {", "T:key=value", "T:key <" ... ">", "}"; '#' lines are comments.
    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) return;
        try (BufferedReader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Deque<String> path = new ArrayDeque<>();
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) {
                    String n = unquote(line.substring(0, line.length() - 1).trim());
                    path.push(path.isEmpty() ? n : path.peek() + "." + n);
                } else if (line.equals("}")) {
                    path.poll();
                } else if (line.length() > 2 && line.charAt(1) == ':' && !path.isEmpty()) {
                    char type = line.charAt(0);
                    if (line.endsWith("<")) {
                        List<String> vals = new ArrayList<>();
                        String v;
                        while ((v = r.readLine()) != null && !v.trim().equals(">"))
                            if (!v.trim().isEmpty()) vals.add(v.trim());
                        String key = unquote(line.substring(2, line.length() - 1).trim());
                        category(path.peek()).put(key, new Property(key, type, null, vals.toArray(new String[0])));
                    } else if (line.indexOf('=') > 2) {
                        int eq = line.indexOf('=');
                        String key = unquote(line.substring(2, eq).trim());
                        category(path.peek()).put(key, new Property(key, type, line.substring(eq + 1), null));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            sb.append(quote(c.getKey())).append(" {\n");
            for (Property p : ordered(c.getKey(), c.getValue())) {
                if (p.getComment() != null)
                    for (String l : p.getComment().split("\n")) sb.append("    # ").append(l).append('\n');
                sb.append("    ").append(p.type).append(':').append(quote(p.name));
                if (p.isList) {
                    sb.append(" <\n");
                    for (String v : p.getStringList()) sb.append("        ").append(v).append('\n');
                    sb.append("     >\n");
                } else sb.append('=').append(p.getString()).append('\n');
                sb.append('\n');
                p.changed = false;
            }
            sb.append("}\n\n\n");
        }
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        if (changed) return true;
        for (Map<String, Property> c : categories.values())
            for (Property p : c.values()) if (p.changed) return true;
        return false;
    }

    // Properties named in the order come first when saved, the rest follow by name.
    public Configuration setCategoryPropertyOrder(String category, List<String> order) {
        orders.put(category.toLowerCase(Locale.ENGLISH), new ArrayList<>(order));
        return this;
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, 'S', defaultValue, null, comment);
    }

    public Property get(String category, String key, String[] defaultValues, String comment) {
        return get(category, key, 'S', null, defaultValues, comment);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', Integer.toString(defaultValue), null, comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', Boolean.toString(defaultValue), null, comment);
    }

    // The value from the file, clamped into [min, max]; the file keeps what it had.
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property p = get(category, name, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        return Math.max(minValue, Math.min(maxValue, p.getInt(defaultValue)));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getBoolean(defaultValue);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]").getString();
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        return get(category, name, defaultValues, comment + " [default: " + Arrays.toString(defaultValues) + "]").getStringList();
    }

    private Property get(String category, String key, char type, String value, String[] values, String comment) {
        Map<String, Property> cat = category(category.toLowerCase(Locale.ENGLISH));
        Property p = cat.get(key);
        if (p == null || p.type != type || p.isList != (values != null)) {
            p = new Property(key, type, value, values == null ? null : values.clone());
            cat.put(key, p);
            changed = true;
        }
        p.setComment(comment);
        return p;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new TreeMap<>());
    }

    private List<Property> ordered(String category, Map<String, Property> props) {
        List<Property> out = new ArrayList<>();
        for (String k : orders.getOrDefault(category, Collections.<String>emptyList()))
            if (props.containsKey(k) && !out.contains(props.get(k))) out.add(props.get(k));
        for (Property p : props.values()) if (!out.contains(p)) out.add(p);
        return out;
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9._-]+") ? s : "\"" + s + "\"";
    }

    private static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
