/*
 * Asset holder for the scene that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene10Asset extends BaseSceneAsset {

    public FScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
