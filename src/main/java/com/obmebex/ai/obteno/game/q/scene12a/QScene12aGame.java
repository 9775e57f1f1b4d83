/*
 * Provides one lazily created, shared game engine for this scene and reports which asset type it
 * loads.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 关卡：Scene12a游戏主引擎
 */
public class QScene12aGame extends BaseSceneGame<QScene12aWorld, QScene12aAsset>{

	/**
	 * Stays null until the first getInstance call creates the instance.
	 */
	private static QScene12aGame instance;

	public static QScene12aGame getInstance(){
		if(instance==null){
			instance = new QScene12aGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
