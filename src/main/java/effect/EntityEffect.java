package effect;

/**
 * An effect applied to a target entity, for example a wobble started when the entity is touched.
 *
 * @param <T> type of the target
 */
public abstract class EntityEffect<T> {

    public abstract void apply(T entity);
}
