/*
 * Scene 29's asset type adds nothing of its own and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene29Asset extends BaseSceneAsset {

    public WScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
