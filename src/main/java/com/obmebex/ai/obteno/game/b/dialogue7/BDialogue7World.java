/*
 * After the base preparation runs, sets raisedPosition to the content's position offset by 0 on x
 * and 330 on y.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue7World extends BDialogueWorld<BDialogue7Game, BDialogue7Asset> {

    public BDialogue7World(BDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }

}
