/*
 * Asset holder for the seventh dialogue game; it adds nothing and passes the owning game straight
 * to PDialogueAsset.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PDialogue7Asset extends PDialogueAsset {
    public PDialogue7Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
