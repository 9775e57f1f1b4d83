/*
 * Generic base for b dialogue games that only ties the world and asset type parameters to their b
 * variants.
 */
package com.obmebex.ai.obteno.game.b.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class BDialogueGame<W extends BDialogueWorld<?, ?>, A extends BDialogueAsset> extends BaseDialogueGame<W, A> {

}
