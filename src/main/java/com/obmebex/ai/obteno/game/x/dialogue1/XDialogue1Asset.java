/*
 * Gives x.dialogue1 its own asset type by passing the game straight to XDialogueAsset and adding
 * nothing else.
 */
package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.ai.obteno.game.x.base.XDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XDialogue1Asset extends XDialogueAsset {

    public XDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
