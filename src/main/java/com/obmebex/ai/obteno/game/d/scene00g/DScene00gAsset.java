/*
 * Scene00g asset holder that adds nothing and hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene00gAsset extends BaseSceneAsset {

    public DScene00gAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
