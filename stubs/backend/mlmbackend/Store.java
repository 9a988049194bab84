// Backend replacement: in-memory tables of the stand-in for the app's PHP REST backend, seeded from seed.txt.
package mlmbackend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {
    static final Map<String, List<Map<String, String>>> TABLES = new ConcurrentHashMap<>();

    static {
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("backend.data", "stubs/backend/seed.txt")), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                String[] kv = new String[(f.length - 1) * 2];
                for (int i = 1; i < f.length; i++) {
                    int e = f[i].indexOf('=');
                    kv[2 * i - 2] = f[i].substring(0, e);
                    kv[2 * i - 1] = f[i].substring(e + 1).replace("\\n", "\n");
                }
                add(f[0], kv);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the backend seed data", e);
        }
    }

    public static synchronized List<Map<String, String>> rows(String table) {
        return TABLES.computeIfAbsent(table, t -> new CopyOnWriteArrayList<>());
    }

    public static Map<String, String> find(String table, String col, String val) {
        List<Map<String, String>> l = where(table, col, val);
        return l.isEmpty() ? null : l.get(0);
    }

    public static List<Map<String, String>> where(String table, String col, String val) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows(table)) if (val != null && val.equals(r.get(col))) out.add(r);
        return out;
    }

    public static synchronized Map<String, String> add(String table, String... colValuePairs) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < colValuePairs.length; i += 2) r.put(colValuePairs[i], colValuePairs[i + 1]);
        if (!r.containsKey("id")) {
            int max = 0;
            for (Map<String, String> o : rows(table)) {
                try { max = Math.max(max, Integer.parseInt(o.get("id"))); } catch (Exception ignored) { }
            }
            r.put("id", String.valueOf(max + 1));
        }
        rows(table).add(r);
        return r;
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static double balance(String profileid) {
        double sum = 0;
        for (Map<String, String> r : where("ledger", "profileid", profileid)) sum += num(r.get("amount"));
        return sum;
    }

    static double num(String s) {
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    public static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    public static Map<String, String> setting() {
        return rows("settings").get(0);
    }

    public static Map<String, String> bank() {
        return rows("bank").get(0);
    }
}
