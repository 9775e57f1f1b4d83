/*
 * Asset holder for scene 22g that adds nothing to BaseSceneAsset and only passes the game up to
 * it.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene22gAsset extends BaseSceneAsset {
    public KScene22gAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
