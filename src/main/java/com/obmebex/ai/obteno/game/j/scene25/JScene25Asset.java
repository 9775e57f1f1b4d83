/*
 * Asset holder for scene 25; all loading is left to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene25Asset extends BaseSceneAsset {

    public JScene25Asset(JadeGame<?, ?> game) {
        super(game);
	}

}
