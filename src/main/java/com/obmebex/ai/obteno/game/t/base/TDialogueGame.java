package com.obmebex.ai.obteno.game.t.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * 對話Game基類
 */
public abstract class TDialogueGame<W extends TDialogueWorld<?, ?>, A extends TDialogueAsset> extends BaseDialogueGame<W, A> {

}
