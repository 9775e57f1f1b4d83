/*
 * Binds scene 25's assets to a game by handing the game unchanged to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene25Asset extends BaseSceneAsset {

    public VScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
