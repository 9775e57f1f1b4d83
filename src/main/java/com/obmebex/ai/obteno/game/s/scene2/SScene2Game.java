/*
 * Game entry for scene 2. It binds SScene2World and SScene2Asset to the base scene game and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene2Game extends BaseSceneGame<SScene2World, SScene2Asset> {

    private static SScene2Game instance = null;

    public SScene2Game() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SScene2Game getInstance() {
        if(instance == null){
            instance = new SScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
