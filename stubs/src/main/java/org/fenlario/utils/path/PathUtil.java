// Stands in for the host's PathUtil: joining and splitting slash-separated paths.
package org.fenlario.utils.path;

public class PathUtil {
    public static String join(String... paths) {
        StringBuilder sb = new StringBuilder();
        for (String p : paths) {
            if (p == null || p.isEmpty()) {
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '/' && !p.startsWith("/")) {
                sb.append('/');
            } else if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/' && p.startsWith("/")) {
                p = p.substring(1);
            }
            sb.append(p);
        }
        return sb.toString();
    }

    /**
     * The path without its last element: "/a/b/c" gives "/a/b".
     */
    public static String parentFolder(String path) {
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        int i = p.lastIndexOf('/');
        return i <= 0 ? "/" : p.substring(0, i);
    }
}
