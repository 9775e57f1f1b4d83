/*
 * World for this lesson; it adds nothing to the shared dialogue world beyond binding the generic
 * types.
 */
package com.obmebex.ai.obteno.game.j.dialogue2;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue2World extends JDialogueWorld<JDialogue2Game, JDialogue2Asset> {

    public JDialogue2World(JDialogue2Asset asset) {
        super(asset);
    }

}
