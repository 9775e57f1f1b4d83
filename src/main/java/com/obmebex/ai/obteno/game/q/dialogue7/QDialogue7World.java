/*
 * Stage for the teddy-bear lesson, which adjusts two values after the base preparation has run.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

/**
 * Stage工程
 *
 */
public class QDialogue7World extends QDialogueWorld<QDialogue7Game, QDialogue7Asset> {

    public QDialogue7World(QDialogue7Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These run after super.onPrepare, so they replace what the base set. All three keys exist
        // in this package's VoiceInfo, including entry 6, the doll example.
        finalAudios = new String[] {"q_dialogue7_5_yangyang", "q_dialogue7_5a_yangyang", "q_dialogue7_6_yangyang" };
        // The raised position is the content position offset by 330 along y.
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
