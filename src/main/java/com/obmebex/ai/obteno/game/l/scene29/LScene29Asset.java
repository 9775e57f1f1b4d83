/*
 * Scene 29 asset holder whose loading is left entirely to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene29Asset extends BaseSceneAsset {

    public LScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
