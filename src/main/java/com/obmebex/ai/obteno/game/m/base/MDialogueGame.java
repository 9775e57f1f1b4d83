/*
 * Abstract game that ties MDialogueWorld and MDialogueAsset subtypes to BaseDialogueGame without
 * adding members.
 */
package com.obmebex.ai.obteno.game.m.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class MDialogueGame<W extends MDialogueWorld<?, ?>, A extends MDialogueAsset> extends BaseDialogueGame<W, A> {
}
