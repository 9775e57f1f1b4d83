package com.obmebex.ai.obteno.game.s.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueGame;

/**
 * 字母S 发/s/的场景
 */
public abstract class SDialogueGame<W extends SDialogueWorld<?, ?> /* 世界 */,
		A extends SDialogueAsset /* 资源 */> extends BaseDialogueGame<W, A> {
}
