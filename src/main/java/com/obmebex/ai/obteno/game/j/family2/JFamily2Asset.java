/*
 * Asset holder for this game that passes the game straight to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.j.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JFamily2Asset extends BaseFamilyGameAsset {

    public JFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
