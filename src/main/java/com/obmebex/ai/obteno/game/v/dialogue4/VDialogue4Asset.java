/*
 * Asset class for this lesson, passing the owning game unchanged to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.v.dialogue4;

import com.obmebex.ai.obteno.game.v.base.VDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VDialogue4Asset extends VDialogueAsset {
    public VDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
