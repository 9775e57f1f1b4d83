/*
 * Asset holder for this dialogue game; it only passes the game to the shared dialogue asset base.
 */
package com.obmebex.ai.obteno.game.j.dialogue3;

import com.obmebex.ai.obteno.game.j.base.JDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JDialogue3Asset extends JDialogueAsset {

    public JDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
