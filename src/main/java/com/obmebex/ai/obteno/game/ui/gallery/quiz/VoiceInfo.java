/*
 * Supplies an empty JadeVoiceInfo array as this package's voice data table.
 */
package com.obmebex.ai.obteno.game.ui.gallery.quiz;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {



    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{

        };
    }
}
