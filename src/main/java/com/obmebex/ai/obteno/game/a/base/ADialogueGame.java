/*
 * Binds BaseDialogueGame's world and asset parameters to ADialogueWorld and ADialogueAsset types,
 * adding no members.
 */
package com.obmebex.ai.obteno.game.a.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class ADialogueGame <W extends ADialogueWorld, A extends ADialogueAsset> extends BaseDialogueGame<W, A> {}
