/*
 * Hands the game to BaseSceneAsset and is the asset type for WScene35Game and WScene35World.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene35Asset extends BaseSceneAsset {

    public WScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
