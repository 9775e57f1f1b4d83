/*
 * Asset holder for this dialogue game; it only passes the game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.j.dialogue4;

import com.obmebex.ai.obteno.game.j.base.JDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JDialogue4Asset extends JDialogueAsset {

    public JDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
