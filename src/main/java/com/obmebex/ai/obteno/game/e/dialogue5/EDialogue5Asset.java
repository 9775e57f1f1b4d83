/*
 * Asset class for this dialogue package that adds nothing and hands the game object straight to
 * EDialogueAsset.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.ai.obteno.game.e.base.EDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EDialogue5Asset extends EDialogueAsset {

    public EDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
