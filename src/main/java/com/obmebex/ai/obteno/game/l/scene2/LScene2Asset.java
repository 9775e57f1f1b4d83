/*
 * Scene2 asset class that passes its game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene2Asset extends BaseSceneAsset {

    public LScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
