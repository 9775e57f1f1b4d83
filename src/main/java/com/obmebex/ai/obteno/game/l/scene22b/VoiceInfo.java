/*
 * Lists the five voice lines of this scene, ordered by the number in each id (1, 3, 4, 5, 6). Each
 * line has its subtitle text and a four-value array whose first value is 1 for every line and
 * whose third value matches the id's suffix.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] { //
                new JadeVoiceInfo("l_scene22b_1_fairy", "", "look！记忆石就在那边。I'll bring the memory stone over here.", "", "", new String[] { "1", "", "nora", "" }),
                new JadeVoiceInfo("l_scene22b_3_fairy", "", "给你们！Here you go!", "", "", new String[] { "1", "", "nora", "" }),
                new JadeVoiceInfo("l_scene22b_4_all", "", "thank you!", "", "", new String[] { "1", "", "leo&mia", "" }),
                new JadeVoiceInfo("l_scene22b_5_fairy", "", "我们回去吧，国王应该在等着我们。The king is waiting for us.", "", "", new String[] { "1", "", "nora", "" }),
                new JadeVoiceInfo("l_scene22b_6_all", "", "好！", "", "", new String[] { "1", "", "leo&mia", "" }), };
    }

}
