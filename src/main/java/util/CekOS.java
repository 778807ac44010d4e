/*
 * Tells whether the running JVM reports an os.name beginning with Windows.
 */
package util;

public class CekOS {

    public static boolean isWindows() {
        return System.getProperty("os.name").startsWith("Windows");
    }
}
