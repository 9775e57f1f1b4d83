/*
 * Passes the game to the shared dialogue asset base and adds nothing else.
 */
package com.obmebex.ai.obteno.game.i.dialogue6;

import com.obmebex.ai.obteno.game.i.base.IDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IDialogue6Asset extends IDialogueAsset {

    public IDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
