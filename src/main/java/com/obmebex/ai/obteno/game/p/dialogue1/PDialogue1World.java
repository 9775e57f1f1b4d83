/*
 * Dialogue world for this package; it forwards the asset and leaves preparation to the base class.
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

public class PDialogue1World extends PDialogueWorld<PDialogue1Game, PDialogue1Asset> {

    public PDialogue1World(PDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

}
