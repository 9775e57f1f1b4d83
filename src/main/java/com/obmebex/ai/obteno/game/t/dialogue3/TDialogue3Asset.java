/*
 * Asset holder for this dialogue; it adds nothing and hands the game to the shared dialogue asset.
 */
package com.obmebex.ai.obteno.game.t.dialogue3;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue3Asset extends TDialogueAsset {

    public TDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
