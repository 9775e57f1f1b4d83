package component;

/**
 * Marker for data attached to an entity or a world by its class (see ComponentHolder).
 */
public interface Component {
}
