package com.obmebex.ai.obteno.game.f.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * Base game file for group F.
 */
public abstract class FDialogueGame<W extends FDialogueWorld<?, ?>, A extends FDialogueAsset> extends BaseDialogueGame<W, A> {

}
