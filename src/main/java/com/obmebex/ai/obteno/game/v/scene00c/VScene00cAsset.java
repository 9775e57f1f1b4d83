/*
 * Asset holder for scene 00c; unlike scene 00b it extends BaseSceneAsrAsset, and it only hands the
 * game to that constructor.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene00cAsset extends BaseSceneAsrAsset {

    public VScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
