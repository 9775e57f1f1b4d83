/*
 * World for this dialogue that only forwards its assets to the base constructor.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.ai.obteno.game.k.base.KDialogueWorld;

public class KDialogue5World extends KDialogueWorld<KDialogue5Game, KDialogue5Asset> {

    public KDialogue5World(KDialogue5Asset assets) {
        super(assets);
    }
}
