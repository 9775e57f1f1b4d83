/*
 * Generic base game that ties a UDialogueWorld to a UDialogueAsset and adds nothing to its parent.
 */
package com.obmebex.ai.obteno.game.u.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class UDialogueGame<W extends UDialogueWorld<?, ?>, A extends UDialogueAsset> extends BaseDialogueGame<W, A> {

}
