/*
 * Supplies an empty voice table for the review-mode dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.reviewmode;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
        };
    }
}
