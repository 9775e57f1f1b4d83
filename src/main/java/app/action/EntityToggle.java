package app.action;

import com.obmebex.gdx.entity.Entity;

/**
 * Something applied to an entity when it is shown or hidden.
 */
public interface EntityToggle<T extends Entity> {

    void apply(T entity, boolean show);
}
