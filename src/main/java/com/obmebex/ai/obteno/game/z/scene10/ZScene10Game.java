/*
 * Lazily created single game instance binding ZScene10World to ZScene10Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene10Game extends BaseSceneGame<ZScene10World, ZScene10Asset> {

    private static ZScene10Game instance;

   public static ZScene10Game getInstance() {
        if (instance == null) {
            instance = new ZScene10Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
