/*
 * Dialogue world that keeps the shared preparation and then places raisedPosition relative to the
 * content.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue1World extends IDialogueWorld<IDialogue1Game, IDialogue1Asset> {

    public IDialogue1World(IDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // This runs after super.onPrepare so the base preparation is done first. Example: content
        // at (100, 50) gives a raisedPosition of (100, 380).
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
