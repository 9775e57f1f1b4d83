package world;

/**
 * Marks a world that games run in (JadeWorld). It adds no members of its own.
 */
public interface WorldContext {
}
