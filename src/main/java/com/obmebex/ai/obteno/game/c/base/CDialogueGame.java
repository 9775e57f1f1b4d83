package com.obmebex.ai.obteno.game.c.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * 对话游戏继承此类进行拓展
 */
public abstract class CDialogueGame<W extends CDialogueWorld<?, ?>, A extends CDialogueAsset> extends BaseDialogueGame<W, A> {

}
