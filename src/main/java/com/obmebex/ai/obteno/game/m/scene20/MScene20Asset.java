/*
 * Asset holder for scene 20; it passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene20Asset extends BaseSceneAsset {
    public MScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
