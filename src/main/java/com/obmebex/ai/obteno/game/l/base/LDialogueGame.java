/*
 * Binds the dialogue game base to the L world and asset types, so subclasses must pair an
 * LDialogueWorld with an LDialogueAsset.
 */
package com.obmebex.ai.obteno.game.l.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class LDialogueGame<
        W extends LDialogueWorld<?,?>,
        A extends LDialogueAsset
        > extends BaseDialogueGame<W, A> {

}
