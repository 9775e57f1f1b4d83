/*
 * Scene 19 asset class that adds nothing to BaseSceneAsset; it only forwards the game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene19Asset extends BaseSceneAsset {

    public RScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
