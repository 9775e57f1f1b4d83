/*
 * Passes the owning game to XDialogueAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.x.dialogue6;

import com.obmebex.ai.obteno.game.x.base.XDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XDialogue6Asset extends XDialogueAsset {

    public XDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
