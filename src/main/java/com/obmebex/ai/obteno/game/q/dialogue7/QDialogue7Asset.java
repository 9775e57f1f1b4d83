/*
 * Asset handler that adds nothing to QDialogueAsset; it only passes the owning game up to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.ai.obteno.game.q.base.QDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * q_dialogue7 资源处理
 *
 */
public class QDialogue7Asset extends QDialogueAsset {

    public QDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
