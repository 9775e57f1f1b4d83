/*
 * Abstract game base pairing a BaseDialogueWorld with a BaseDialogueAsset, constructed with index
 * 1.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

import com.obmebex.ai.obteno.game.base.BaseGame;

/**
 * 基础对话游戏
 */
public abstract class BaseDialogueGame<W extends BaseDialogueWorld, A extends BaseDialogueAsset> extends BaseGame<W, A> {

    public BaseDialogueGame() {
        super();

        setIndex(1);
    }

}
