/*
 * Asset holder for this scene that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene26cAsset extends BaseSceneAsset {

    public GScene26cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
