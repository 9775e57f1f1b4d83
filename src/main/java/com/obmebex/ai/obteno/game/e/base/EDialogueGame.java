/*
 * Abstract generic game base that pairs an EDialogueWorld with an EDialogueAsset and adds no
 * members.
 */
package com.obmebex.ai.obteno.game.e.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class EDialogueGame<W extends EDialogueWorld<?, ?>, A extends EDialogueAsset> extends BaseDialogueGame<W, A> {
}
