/*
 * Callback interface that adjusts an entity of type T from two coordinate pairs.
 */
package com.obmebex.gdx.entity;

/**
 * 实体调整触发器的通用接口
 */
public interface EntityTransformer<T extends Entity> {

	public void transform(T entity, float x, float y, float drawX, float drawY);

}
