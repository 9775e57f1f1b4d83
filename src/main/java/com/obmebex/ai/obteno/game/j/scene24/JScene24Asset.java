/*
 * Asset holder for scene 24; all loading is left to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene24Asset extends BaseSceneAsset {

    public JScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
