/*
 * Single shared game for scene 19, binding XScene19World and XScene19Asset to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene19Game extends BaseSceneGame<XScene19World, XScene19Asset>{
	
	// 唯一实例
	private static XScene19Game instance;
	    
    /**
     * 获取唯一实例
     */
	public static XScene19Game getInstance() {
		// Built on the first call; later calls return the same object.
		if(instance==null) instance=new XScene19Game();
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
	
}
