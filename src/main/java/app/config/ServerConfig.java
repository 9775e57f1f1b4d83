/*
 * Static connection and identity strings, each null until code assigns it.
 */
package app.config;

/**
 * Server configuration values.
 */
public class ServerConfig {
    public static String serverUrl;
    public static String apiKey;
    public static String userId;
    public static String authToken;
    public static String region;
}
