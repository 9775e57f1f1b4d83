package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 由三个元素创建列表
 */
public final class SceneListFactory {

	/**
	 * The result keeps argument order. updateLayers sorts a stream copy, not this list.
	 */
	public static List listOf(Object instances1, Object instances2, Object instances3) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{instances1, instances2, instances3});
	}
}
