/*
 * Asset holder for dialogue 2; it passes the JadeGame unchanged to CDialogueAsset.
 */
package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.ai.obteno.game.c.base.CDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CDialogue2Asset extends CDialogueAsset {

    public CDialogue2Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
