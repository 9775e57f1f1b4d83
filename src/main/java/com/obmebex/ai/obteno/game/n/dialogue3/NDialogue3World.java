/*
 * Extends the base world's preparation by placing raisedPosition at a fixed offset from the
 * content's position.
 */
package com.obmebex.ai.obteno.game.n.dialogue3;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue3World extends NDialogueWorld<NDialogue3Game, NDialogue3Asset> {

    public NDialogue3World(NDialogue3Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Runs after super.onPrepare() and adds 330 to y, leaving x unchanged, so content at (100,
        // 200) gives (100, 530).
        raisedPosition = getContent().getPosition().add(0f,330f);

    }
}
