package spatial;

/**
 * Receives the items a SpatialIndex visit finds, one call per item.
 */
public interface ItemConsumer {
    void add(Object item);
}
