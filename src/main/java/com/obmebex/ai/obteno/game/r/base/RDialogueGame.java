package com.obmebex.ai.obteno.game.r.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * 游戏入口
 */
public abstract class RDialogueGame<W extends RDialogueWorld<?, ?>, A extends RDialogueAsset> extends BaseDialogueGame<W, A>{

}
