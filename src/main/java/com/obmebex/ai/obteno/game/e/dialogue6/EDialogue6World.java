/*
 * Dialogue world for this lesson that keeps the base preparation and then places the raised
 * position relative to the content.
 */
package com.obmebex.ai.obteno.game.e.dialogue6;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue6World extends EDialogueWorld<EDialogue6Game, EDialogue6Asset> {

    public EDialogue6World(EDialogue6Asset data) {
        super(data);
    }


    /**
     * The base preparation runs first. For content at (100, 200), the raised position becomes
     * (100, 530).
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // raised position sits 330 above the content's position
        raisedPosition =  getContent().getPosition().add(0.0F, 330.0F);

    }
}
