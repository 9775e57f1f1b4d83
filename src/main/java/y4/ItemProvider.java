package y4;

/**
 * Holds the items of a game by key.
 */
public interface ItemProvider {

    boolean hasItem(String key);
}
