/*
 * Subclass of BaseSceneAsset for scene 27ba that only passes the given game to the parent
 * constructor.
 */
package com.obmebex.ai.obteno.game.a.scene27ba;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27baAsset extends BaseSceneAsset {

    public AScene27baAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
