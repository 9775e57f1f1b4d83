/*
 * Asset class for this lesson, handing the owning game unchanged to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.ai.obteno.game.v.base.VDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VDialogue5Asset extends VDialogueAsset {
    public VDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
