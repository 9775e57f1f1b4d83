/*
 * Narrows the base dialogue game's type parameters to PDialogueWorld and PDialogueAsset and adds
 * no behaviour.
 */
package com.obmebex.ai.obteno.game.p.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class PDialogueGame<W extends PDialogueWorld<?, ?>, A extends PDialogueAsset> extends BaseDialogueGame<W, A> {

}
