/*
 * Asset class for the first dialogue, which passes the owning game straight to JDialogueAsset and
 * adds nothing else.
 */
package com.obmebex.ai.obteno.game.j.dialogue1;

import com.obmebex.ai.obteno.game.j.base.JDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JDialogue1Asset extends JDialogueAsset {


    public JDialogue1Asset(JadeGame<?, ?> game) {
        super(game);

    }


}
