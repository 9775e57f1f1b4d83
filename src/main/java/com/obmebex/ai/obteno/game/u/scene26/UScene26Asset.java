/*
 * Asset holder for scene 26 that adds nothing of its own and hands the owning game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene26Asset extends BaseSceneAsset {

    public UScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
