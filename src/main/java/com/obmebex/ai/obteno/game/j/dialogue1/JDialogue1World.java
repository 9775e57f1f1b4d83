/*
 * World for the first dialogue, which hands its asset to JDialogueWorld and adds no behaviour of
 * its own.
 */
package com.obmebex.ai.obteno.game.j.dialogue1;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue1World extends JDialogueWorld<JDialogue1Game, JDialogue1Asset>  {

    public JDialogue1World(JDialogue1Asset asset) {
        super(asset);

    }

}
