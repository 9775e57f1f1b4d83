/*
 * Gives the scene 25 game as a single lazily created instance that joins its world and asset types
 * and names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene25Game extends BaseSceneGame<ZScene25World, ZScene25Asset> {

    private static ZScene25Game instance;
    public static ZScene25Game getInstance () {
        if (instance == null) {
            instance = new ZScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
