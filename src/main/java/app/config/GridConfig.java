package app.config;

/**
 * Grid layout configuration.
 */
public class GridConfig {
    public static int columns = 1;
    public static int rows = 1;
}
