/*
 * Asset holder for scene 14 that adds no members and passes the given game straight to its base
 * class constructor.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene14Asset extends BaseSceneAsrAsset {

    public AScene14Asset(JadeGame<?, ?> a_Game) {
        super(a_Game);
    }

}
