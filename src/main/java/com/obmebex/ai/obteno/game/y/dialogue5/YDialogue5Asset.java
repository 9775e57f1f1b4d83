/*
 * Asset holder for this lesson that adds nothing to YDialogueAsset; it only forwards the game.
 */
package com.obmebex.ai.obteno.game.y.dialogue5;

import com.obmebex.ai.obteno.game.y.base.YDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YDialogue5Asset extends YDialogueAsset {

    public YDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
