package spatial;

import java.util.List;

import org.locationtech.jts.geom.Envelope;

/**
 * Items are untyped Objects, so results from query and visit must be cast back by callers.
 */
public interface SpatialIndex {
    /**
     * Inserts an item having the given bounds into the index.
     */
    void insert(Envelope itemEnv, Object item);

    /**
     * Returns the items found for the supplied envelope in a list.
     */
    List query(Envelope searchEnv);

    /**
     * Passes the items found for the supplied envelope to the visitor.
     */
    void visit(Envelope searchEnv, ItemConsumer visitor);

    /**
     * Removes a single item from the index.
     */
    boolean remove(Envelope itemEnv, Object item);
}
