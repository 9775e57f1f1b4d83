/*
 * World for dialogue 5; it keeps every BDialogueWorld default and only forwards the asset object.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue5World extends BDialogueWorld<BDialogue5Game, BDialogue5Asset> {

    public BDialogue5World(BDialogue5Asset data) {
        super(data);
    }
}
