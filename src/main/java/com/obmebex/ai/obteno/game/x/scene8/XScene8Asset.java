/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene8Asset extends BaseSceneAsset {

    public XScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
