/*
 * Asset class for this dialogue; it adds nothing and hands the game to the shared dialogue asset
 * base.
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PDialogue1Asset extends PDialogueAsset {

    public PDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
