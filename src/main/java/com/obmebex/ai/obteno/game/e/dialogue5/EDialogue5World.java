/*
 * Dialogue world that, after the base preparation runs, sets a raised position 330 units along y
 * from the content position. Unlike dialogue4, it leaves finalAudios as the base sets it.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue5World extends EDialogueWorld<EDialogue5Game, EDialogue5Asset> {

    public EDialogue5World(EDialogue5Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
