/*
 * Dialogue world for this lesson that runs the shared preparation first and then sets the raised
 * position.
 */
package com.obmebex.ai.obteno.game.j.dialogue3;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue3World extends JDialogueWorld<JDialogue3Game, JDialogue3Asset> {

    public JDialogue3World(JDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The raised position is the content position shifted 330 units along y.
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }

}
