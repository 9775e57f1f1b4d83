/*
 * Lists the three voice lines of scene34 in playback order, each keyed by scene name, sequence
 * number and speaker tag, with "1" in the first slot of its array and a name matching the tag in
 * the third.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene34_1_z", "","yay！我们终于返回地球了！We are home!", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("s_scene34_2_bigs", "","我们现在就一起回魔法学院吧。", "", "",
                        new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("s_scene34_3_all", "","太好了！let’s go！", "", "",
                        new String[]{"1", "", "leo&mia", ""}),
        };

    }
}
