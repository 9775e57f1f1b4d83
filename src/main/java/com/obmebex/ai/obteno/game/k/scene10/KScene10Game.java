/*
 * Scene entry point that ties the world and asset types together and takes its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene10Game extends BaseSceneGame<KScene10World, KScene10Asset> {

    private static KScene10Game instance;

    /**
     * Creates the single shared game on the first call and returns that same object afterwards.
     */
    public static KScene10Game getInstance() {
        if (instance == null) {
            instance = new KScene10Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
