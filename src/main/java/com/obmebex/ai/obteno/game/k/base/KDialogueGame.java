/*
 * Generic base game for k dialogue scenes that binds KDialogueWorld to KDialogueAsset and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.k.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class KDialogueGame<W extends KDialogueWorld<?, ?>, A extends KDialogueAsset> extends BaseDialogueGame<W, A> {

}
