/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene10Asset extends BaseSceneAsset {

    public VScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
