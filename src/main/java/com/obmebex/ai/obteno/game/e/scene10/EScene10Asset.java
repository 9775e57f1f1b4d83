/*
 * Scene ten's asset holder, which only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene10Asset extends BaseSceneAsset {
    public EScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
