/*
 * Asset holder for this scene; it adds nothing to BaseSceneAsset and only hands the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene18Asset extends BaseSceneAsset {

    public BScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
