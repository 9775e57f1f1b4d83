/*
 * Ties the base dialogue game to Q dialogue world and asset types, adding nothing else.
 */
package com.obmebex.ai.obteno.game.q.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class QDialogueGame<W extends QDialogueWorld<?, ?>, A extends QDialogueAsset> extends BaseDialogueGame<W, A> {



}
