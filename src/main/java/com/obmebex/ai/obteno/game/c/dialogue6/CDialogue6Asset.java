/*
 * Asset holder for this dialogue package; it adds nothing and passes the game straight to
 * CDialogueAsset.
 */
package com.obmebex.ai.obteno.game.c.dialogue6;

import com.obmebex.ai.obteno.game.c.base.CDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CDialogue6Asset extends CDialogueAsset {

    public CDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
