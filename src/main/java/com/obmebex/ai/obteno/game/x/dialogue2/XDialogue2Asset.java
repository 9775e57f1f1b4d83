/*
 * Gives x.dialogue2 its own asset type by passing the game straight to XDialogueAsset and adding
 * nothing else.
 */
package com.obmebex.ai.obteno.game.x.dialogue2;

import com.obmebex.ai.obteno.game.x.base.XDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XDialogue2Asset extends XDialogueAsset {

    public XDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
