package l;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import l.f.b.b;

/**
 * Stand-in for the reply cache settings of an HTTP request layer that Maven Central does not
 * serve: keeps each good reply in a directory, keyed by the request, so that a failed request can
 * be answered from it.
 */
public class e_2 {

    private static File dir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> ignoredKeys = new HashSet<>();

    public static void h(File cacheDir, long maxBytes, b cacheMode) {
        dir = cacheDir;
        maxSize = maxBytes;
        mode = cacheMode;
    }

    /** Form fields whose values are left out of the cache key. */
    public static void j(String... keys) {
        ignoredKeys.addAll(Arrays.asList(keys));
    }

    /** The cache key of a request: its URL and its fields, less the ignored ones. */
    public static String key(String url, Map<String, Object> fields) {
        Map<String, Object> kept = new TreeMap<>(fields);
        kept.keySet().removeAll(ignoredKeys);
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((url + kept).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a good reply, dropping the oldest ones past the size limit. */
    public static synchronized void write(String key, String body) {
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        try {
            Files.write(new File(dir, key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles();
        Arrays.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > maxSize) {
                file.delete();
            }
        }
    }

    /** The kept reply for a failed request, or null when the mode or the cache has none. */
    public static synchronized String read(String key) {
        File file = dir == null ? null : new File(dir, key);
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
