/*
 * Scene game tied to PScene20World and PScene20Asset. It is reached through one lazily created
 * shared instance and names its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene20Game extends BaseSceneGame<PScene20World, PScene20Asset> {

	/** 单例 */
	private static PScene20Game instance;

	/** 获取单例实例 */
	public static PScene20Game getInstance() {
		if (instance == null) {
			instance = new PScene20Game();
		}
		return instance;
	}

	/** 获取资源类型名 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
