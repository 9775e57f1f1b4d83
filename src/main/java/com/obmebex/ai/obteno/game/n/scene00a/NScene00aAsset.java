/*
 * Subclasses BaseSceneAsset for n.scene00a, passing the given JadeGame straight to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene00aAsset extends BaseSceneAsset {

    public NScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
