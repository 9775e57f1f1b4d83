package com.obmebex.ai.obteno.game.i.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * Ties an i-letter dialogue game to its matching world and asset types.
 */
public abstract class IDialogueGame<W extends IDialogueWorld<?, ?>, A extends IDialogueAsset>
        extends BaseDialogueGame<W, A> {
}
