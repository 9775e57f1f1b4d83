/*
 * Asset holder for this scene; it adds nothing to its base class.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene31aAsset extends BaseSceneAsset {

    public EScene31aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
