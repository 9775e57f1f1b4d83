/*
 * Asset holder for scene 27f; its only behaviour is passing the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27fAsset extends BaseSceneAsset {
    public AScene27fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
