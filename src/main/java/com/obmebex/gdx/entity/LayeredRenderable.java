package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 包含图层的渲染对象，可用作接口
 *
 */
public interface LayeredRenderable {

	/**
	 * 所需渲染的层
	 */
	public int[] getLayers();
	
	/**
	 * 渲染指定的层
	 */
	public void renderLayer(Batch batch, int layer);
	
}
