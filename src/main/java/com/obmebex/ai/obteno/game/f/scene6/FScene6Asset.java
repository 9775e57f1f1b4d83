/*
 * Scene 6 asset holder that hands the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene6Asset extends BaseSceneAsset {
    public FScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
