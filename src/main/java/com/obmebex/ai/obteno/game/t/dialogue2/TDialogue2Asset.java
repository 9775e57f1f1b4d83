/*
 * Asset holder for this dialogue; it adds nothing and hands the game to the shared dialogue asset.
 */
package com.obmebex.ai.obteno.game.t.dialogue2;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue2Asset extends TDialogueAsset {

    public TDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
