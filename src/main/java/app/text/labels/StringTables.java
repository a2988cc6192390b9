package app.text.labels;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's one string table: entry N of it, under each name the callers use.
 * The entries come from the table file installed with the app (a class-path resource
 * of N=value lines, read once); without one, entry N answers its own number as text.
 */
public final class StringTables {
    private static final String TABLE = "app/text/labels/strings.table";
    private static Properties table;

    private StringTables() {
    }

    public static String get(int n) {
        String value = table().getProperty(String.valueOf(n));
        return value != null ? value : String.valueOf(n);
    }

    public static String getString(int n) {
        return get(n);
    }

    public static String getLabel(int n) {
        return get(n);
    }

    public static String decode(int n) {
        return get(n);
    }

    public static String lookup(int n) {
        return get(n);
    }

    private static synchronized Properties table() {
        if (table == null) {
            Properties loaded = new Properties();
            try (InputStream in = StringTables.class.getClassLoader().getResourceAsStream(TABLE)) {
                if (in != null) {
                    loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (java.io.IOException e) {
                loaded.clear();
            }
            table = loaded;
        }
        return table;
    }
}
