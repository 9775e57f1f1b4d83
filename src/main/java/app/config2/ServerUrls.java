/*
 * Holds five mutable static server URL fields, all null until assigned.
 */
package app.config2;

public class ServerUrls {
    public static String ossUrl;
    public static String apiUrl;
    public static String biUrl;
    public static String apiFallbackUrl;
    public static String logUrl;
}
