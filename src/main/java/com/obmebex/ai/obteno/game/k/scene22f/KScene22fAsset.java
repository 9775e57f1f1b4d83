/*
 * Asset holder for scene 22f that adds nothing to BaseSceneAsset and only passes the game up to
 * it.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene22fAsset extends BaseSceneAsset {
    public KScene22fAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
