/*
 * Generic dialogue game base that pairs a GDialogueWorld with a GDialogueAsset.
 */
package com.obmebex.ai.obteno.game.g.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class GDialogueGame<W extends GDialogueWorld<?, ?>, A extends GDialogueAsset> extends BaseDialogueGame<W, A> {

}
