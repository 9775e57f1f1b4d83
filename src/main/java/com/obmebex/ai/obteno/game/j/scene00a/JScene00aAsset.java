/*
 * Asset holder for the scene; it only hands the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene00aAsset extends BaseSceneAsset {

    public JScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
