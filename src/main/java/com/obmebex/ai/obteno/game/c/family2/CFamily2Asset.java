/*
 * Uses the shared family-game asset defaults unchanged, unlike the c.family version, which adds
 * star effects.
 */
package com.obmebex.ai.obteno.game.c.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CFamily2Asset extends BaseFamilyGameAsset {

    public CFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
