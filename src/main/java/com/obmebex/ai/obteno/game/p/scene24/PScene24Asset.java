/*
 * Scene 24 asset holder; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene24Asset extends BaseSceneAsset {

    public PScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
