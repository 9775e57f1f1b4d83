/*
 * Extends the base world's preparation by placing raisedPosition at a fixed offset from the
 * content's position.
 */
package com.obmebex.ai.obteno.game.n.dialogue2;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue2World extends NDialogueWorld<NDialogue2Game, NDialogue2Asset> {

    public NDialogue2World(NDialogue2Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Runs after super.onPrepare() and adds 250 to y, leaving x unchanged, so content at (100,
        // 200) gives (100, 450).
        raisedPosition = getContent().getPosition().add(0f,250f);

    }
}
