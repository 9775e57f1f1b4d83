/*
 * Shader that keeps a reference to an Entity, so subclasses can read entity or world data while
 * binding uniforms; the constants name the uniforms those subclasses set.
 */
package com.obmebex.gdx.shader.archive;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shader.Shader;

@Deprecated
public class EntityShader extends Shader {

    public static final String UNIFORM_WORLD_SIZE = "u_world_size";
    public static final String UNIFORM_ENTITY_POSITION = "u_entity_position";
    public static final String UNIFORM_ENTITY_SIZE = "u_entity_size";
    public static final String UNIFORM_COLOR = "u_color";
    public static final String UNIFORM_TIME = "u_time";

    /**
     * Stays null until setEntity is called.
     */
    private Entity entity;

    public EntityShader(String vertex, String fragment) {
        super(vertex, fragment);
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

}
