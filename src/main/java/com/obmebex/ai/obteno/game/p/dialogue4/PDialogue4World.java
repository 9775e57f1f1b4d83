/*
 * Wires the base dialogue world to PDialogue4Game and PDialogue4Asset. Its preparation also
 * records a raised position offset by 330 on the y axis from the content.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

public class PDialogue4World extends PDialogueWorld<PDialogue4Game,PDialogue4Asset> {

    public PDialogue4World(PDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This runs after super.onPrepare, so it uses the content position as the base preparation
        // leaves it. For example, content at (100, 200) gives (100, 530).
        raisedPosition = getContent().getPosition().add(0.0f, 330.0f);
    }

}
