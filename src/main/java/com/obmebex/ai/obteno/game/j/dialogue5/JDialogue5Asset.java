/*
 * Asset holder for this lesson that adds nothing of its own and passes the game to the shared
 * dialogue base.
 */
package com.obmebex.ai.obteno.game.j.dialogue5;

import com.obmebex.ai.obteno.game.j.base.JDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JDialogue5Asset extends JDialogueAsset {


    public JDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
