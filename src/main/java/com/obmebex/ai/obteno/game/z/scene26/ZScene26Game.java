/*
 * Gives the scene 26 game as a single lazily created instance that joins its world and asset types
 * and names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene26Game extends BaseSceneGame<ZScene26World, ZScene26Asset> {

    private static ZScene26Game instance;
    public static ZScene26Game getInstance () {
        if (instance == null) {
            instance = new ZScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
