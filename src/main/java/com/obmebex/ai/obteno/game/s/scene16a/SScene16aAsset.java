/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset and only hands the game to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene16aAsset extends BaseSceneAsset {

    public SScene16aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
