/*
 * Binds the base dialogue game to Y world and asset subtypes, adding no behavior.
 */
package com.obmebex.ai.obteno.game.y.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

public abstract class YDialogueGame<W extends YDialogueWorld<?, ?>, A extends YDialogueAsset> extends BaseDialogueGame<W, A> {

}
