/*
 * Lists scene one's three voice lines. Each has a key, the spoken text, empty fields and a
 * four-item string array.
 */
package com.obmebex.ai.obteno.game.x.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The entries appear in the order of the step numbers 1 to 3 that are built into their
        // keys.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene1_1_z", "", "yay！/xx/Jinx town 我们到了！", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene1_2_yangyang", "", "great！let’s find X fairies.", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene1_3_z", "", "X精灵寄的明信片上说，他们住在 X 酒店，X hotel。They are at X hotel.", "", "", new String[] {"1", "", "joy", ""})
        };
    }

}
