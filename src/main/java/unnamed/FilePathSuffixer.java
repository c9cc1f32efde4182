/*
 * Appends the suffix to the path; a null part becomes "null".
 */
package unnamed;

public final class FilePathSuffixer {
    private FilePathSuffixer() {
    }

    public static String withSuffix(String path, String suffix) {
        return path + suffix;
    }
}
