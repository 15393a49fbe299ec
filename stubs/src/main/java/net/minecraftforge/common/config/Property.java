// Stand-in for Forge's Property: one typed config value (or list) with its comment.
package net.minecraftforge.common.config;

public class Property {
    final String name;
    final char type; // S, I, B or D, as written in the file
    final boolean isList;
    private String value;
    private String[] values;
    private String comment;
    boolean changed;

    Property(String name, char type, String value, String[] values) {
        this.name = name;
        this.type = type;
        this.isList = values != null;
        this.value = value;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isList() {
        return isList;
    }

    public boolean hasChanged() {
        return changed;
    }

    public String getString() {
        return value;
    }

    public String[] getStringList() {
        return values.clone();
    }

    public int getInt() {
        return getInt(0);
    }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean() {
        return getBoolean(false);
    }

    public boolean getBoolean(boolean defaultValue) {
        String v = value == null ? "" : value.trim();
        return v.equalsIgnoreCase("true") || !v.equalsIgnoreCase("false") && defaultValue;
    }

    /**
     * Returns nothing here, where Forge's set returns the Property, and it flags a change only
     * when the text differs.
     */
    public void set(String v) {
        changed |= !v.equals(value);
        value = v;
    }

    public void set(int v) {
        set(Integer.toString(v));
    }

    public void set(boolean v) {
        set(Boolean.toString(v));
    }

    public void set(String[] v) {
        changed |= !java.util.Arrays.equals(v, values);
        values = v.clone();
    }
}
