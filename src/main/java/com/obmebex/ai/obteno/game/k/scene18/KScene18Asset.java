/*
 * Scene 18's asset type: adds nothing to BaseSceneAsset and only passes the game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene18Asset extends BaseSceneAsset {

    public KScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
