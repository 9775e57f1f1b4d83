/*
 * Binds the H dialogue world and asset types into the base dialogue game and adds nothing else.
 */
package com.obmebex.ai.obteno.game.h.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class HDialogueGame<W extends HDialogueWorld<?, ?>, A extends HDialogueAsset>
        extends BaseDialogueGame<W, A> {
}
