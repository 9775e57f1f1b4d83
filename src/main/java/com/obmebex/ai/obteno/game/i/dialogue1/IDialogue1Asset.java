/*
 * Asset holder for this dialogue; it hands the owning game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.ai.obteno.game.i.base.IDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IDialogue1Asset extends IDialogueAsset {
    public IDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
