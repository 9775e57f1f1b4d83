package com.obmebex.gdx.entity;

/**
 * Called with the time since the previous call, so changes can be scaled by delta.
 */
public interface Updatable {
	
	/**
	 * 动画时间
	 * @param delta 与上次动画相隔的动画时间
	 */
	public void update(float delta);

}
