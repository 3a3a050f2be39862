/*
 * Returns a fixed version string, and main prints it to standard output.
 */
package app.version2;

/**
 * 平台版本信息
 */

public class VersionInfo {
    public static String id() {
        return "4.12";
    }

    public static void main(String[] args) {
        System.out.println(id());
    }
}
