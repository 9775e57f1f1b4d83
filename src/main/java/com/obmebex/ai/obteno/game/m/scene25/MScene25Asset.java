/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game upward.
 */
package com.obmebex.ai.obteno.game.m.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene25Asset extends BaseSceneAsset {

    public MScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
