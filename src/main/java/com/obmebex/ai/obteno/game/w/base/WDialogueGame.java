/*
 * Generic dialogue game type tying WDialogueWorld to WDialogueAsset, with no added behavior.
 */
package com.obmebex.ai.obteno.game.w.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class WDialogueGame<W extends WDialogueWorld<?, ?>, A extends WDialogueAsset> extends BaseDialogueGame<W, A> {
}
