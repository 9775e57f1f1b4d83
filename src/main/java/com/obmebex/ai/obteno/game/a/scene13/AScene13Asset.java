/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene13Asset extends BaseSceneAsset {

    public AScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
