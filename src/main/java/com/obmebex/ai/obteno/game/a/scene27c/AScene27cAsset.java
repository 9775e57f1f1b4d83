/*
 * Subclass of BaseSceneAsset for scene 27c that only forwards the given game to the parent.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27cAsset extends BaseSceneAsset {

    public AScene27cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
