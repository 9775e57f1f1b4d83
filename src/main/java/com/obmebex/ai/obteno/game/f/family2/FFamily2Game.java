/*
 * Game entry point that ties FFamily2World and FFamily2Asset to BaseFamilyGameGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * FFamily2游戏入口
 */
public class FFamily2Game extends BaseFamilyGameGame<FFamily2World, FFamily2Asset>{

	private static FFamily2Game instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static FFamily2Game getInstance() {
        if (instance == null) {
            instance = new FFamily2Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
