/*
 * Binds the N dialogue world and asset types into one game type and adds no behaviour.
 */
package com.obmebex.ai.obteno.game.n.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class NDialogueGame<W extends NDialogueWorld<?, ?>, A extends NDialogueAsset> extends BaseDialogueGame<W, A> {

}
