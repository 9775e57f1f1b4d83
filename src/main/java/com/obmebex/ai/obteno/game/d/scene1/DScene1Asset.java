/*
 * Scene1 asset holder that adds nothing and hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene1Asset extends BaseSceneAsset {

    public DScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
