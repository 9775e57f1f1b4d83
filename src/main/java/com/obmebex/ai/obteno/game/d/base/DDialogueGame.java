/*
 * Ties the game's type parameters to DDialogueWorld and DDialogueAsset and adds no behaviour.
 */
package com.obmebex.ai.obteno.game.d.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class DDialogueGame <W extends DDialogueWorld<?, ?>, A extends DDialogueAsset> extends BaseDialogueGame<W, A> {
}
