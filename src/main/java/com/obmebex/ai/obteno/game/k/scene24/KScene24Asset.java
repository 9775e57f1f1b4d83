/*
 * Asset holder for k.scene24; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene24Asset extends BaseSceneAsset {

    public KScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
