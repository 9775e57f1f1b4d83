/*
 * Scene 28's asset type adds nothing of its own and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene28Asset extends BaseSceneAsset {

    public WScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
