/*
 * Asset manager that adds nothing of its own: its constructor only hands the owning game to
 * GDialogueAsset.
 */
package com.obmebex.ai.obteno.game.g.dialogue2;

import com.obmebex.ai.obteno.game.g.base.GDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理
 */
public class GDialogue2Asset extends GDialogueAsset{

    public GDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
