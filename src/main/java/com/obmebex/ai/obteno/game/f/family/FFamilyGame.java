/*
 * Family game entry, binding FFamilyWorld to FFamilyAsset through BaseFamilyGameGame.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class FFamilyGame extends BaseFamilyGameGame<FFamilyWorld, FFamilyAsset> {

    private static FFamilyGame instance;
    
    public static FFamilyGame getInstance() {
        // 单例模式-首次调用时创建对象
        if (instance == null) {
            instance = new FFamilyGame();
        }
        return instance;
    }

    @Override
	public String getGameName() {
		// Unqualified, AssetInfo here resolves to the class in the family package, not to either
		// dialogue package's AssetInfo.
		return AssetInfo.TYPE;
	}
    
}
