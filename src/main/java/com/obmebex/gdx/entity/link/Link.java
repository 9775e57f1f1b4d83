/*
 * Contract for objects that sync state with an entity when applied.
 */
package com.obmebex.gdx.entity.link;

import com.obmebex.gdx.entity.Entity;

public interface Link {
    void apply(Entity entity);
}
