/*
 * Defines the review screen's two narration clips: v_review2, which plays when the screen is
 * prepared, and v_review, which plays the first time the user moves forward onto page 3.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Uses the same entry layout as the introduction table, with "adam" in the third slot.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_review", "", "听听看其他的小朋友和爸爸妈妈是怎么说的吧。", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
                new JadeVoiceInfo("v_review2", "", "听听专业点评是怎么说的吧", "", "", new String[]{
                        "",
                        "",
                        "adam",
                        "",
                        "",
                }),
        };
    }
}
