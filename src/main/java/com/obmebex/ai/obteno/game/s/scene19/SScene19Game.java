/*
 * Game entry for scene 19. It binds SScene19World and SScene19Asset to the base scene game and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene19Game extends BaseSceneGame<SScene19World, SScene19Asset> {

    private static SScene19Game instance = null;

    public SScene19Game() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SScene19Game getInstance() {
        if(instance == null){
            instance = new SScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
