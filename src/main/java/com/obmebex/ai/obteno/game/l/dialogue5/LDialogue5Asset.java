/*
 * Asset holder for this lesson that only forwards the game to the LDialogueAsset constructor and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.l.dialogue5;

import com.obmebex.ai.obteno.game.l.base.LDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LDialogue5Asset extends LDialogueAsset {

    public LDialogue5Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
