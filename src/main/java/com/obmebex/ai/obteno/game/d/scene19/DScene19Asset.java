/*
 * Asset holder for scene 19 that passes its game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene19Asset extends BaseSceneAsset {

    public DScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
