/*
 * Asset manager for dialogue7 that adds nothing to WDialogueAsset and only forwards the game to
 * it.
 */
package com.obmebex.ai.obteno.game.w.dialogue7;

import com.obmebex.ai.obteno.game.w.base.WDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理器，负责加载和获取游戏资源
 */
public class WDialogue7Asset extends WDialogueAsset {

    public WDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
