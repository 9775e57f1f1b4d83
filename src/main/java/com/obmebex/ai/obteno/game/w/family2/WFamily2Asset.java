/*
 * Asset holder for the w.family2 game that adds nothing to BaseFamilyGameAsset and passes the game
 * straight to it.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WFamily2Asset extends BaseFamilyGameAsset {

    public WFamily2Asset(JadeGame<?, ?> game) {
        super(game);
        
    }
}
