/*
 * Asset holder for this dialogue package; it adds nothing and passes the game straight to
 * CDialogueAsset.
 */
package com.obmebex.ai.obteno.game.c.dialogue7;

import com.obmebex.ai.obteno.game.c.base.CDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CDialogue7Asset extends CDialogueAsset {

    public CDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
