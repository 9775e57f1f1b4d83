/*
 * World for this package that only passes its asset to EDialogueWorld and changes no inherited
 * behaviour.
 */
package com.obmebex.ai.obteno.game.e.dialogue3;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue3World extends EDialogueWorld<EDialogue3Game, EDialogue3Asset> {

    public EDialogue3World(EDialogue3Asset data) {
        super(data);
    }
}
