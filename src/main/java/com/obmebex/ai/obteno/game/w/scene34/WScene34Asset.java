/*
 * Hands the game to BaseSceneAsset and is the asset type for WScene34Game and WScene34World.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene34Asset extends BaseSceneAsset {

    public WScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
