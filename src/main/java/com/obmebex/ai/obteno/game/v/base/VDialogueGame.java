/*
 * Binds the V dialogue world and asset types onto the base dialogue game.
 */
package com.obmebex.ai.obteno.game.v.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class VDialogueGame<W extends VDialogueWorld<?, ?>, A extends VDialogueAsset> extends BaseDialogueGame<W, A> {

}
