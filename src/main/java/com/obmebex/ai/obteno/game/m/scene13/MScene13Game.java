/*
 * Game class for scene 13. It is reached through a static instance created on the first
 * getInstance call, and it reports AssetInfo.TYPE as its asset index type.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene13Game extends BaseSceneGame<MScene13World, MScene13Asset> {

	// 静态访问入口，方便使用
	private static MScene13Game instance;

	/** 获取类实例的的唯一入口 */
	public static MScene13Game getInstance() {
		if (instance == null) {
			instance = new MScene13Game();
		}
		return instance;
	}

	/**
	 * 静态资源索引类型
	 * 
	 * @return 返回资源列表所对应的索引类型
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
