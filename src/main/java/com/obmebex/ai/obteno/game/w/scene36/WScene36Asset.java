/*
 * Asset holder for scene36 that adds nothing to BaseSceneAsset; its constructor only forwards the
 * game.
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene36Asset extends BaseSceneAsset {

    public WScene36Asset(JadeGame<?, ?> game) {
        super(game);

    }

}
