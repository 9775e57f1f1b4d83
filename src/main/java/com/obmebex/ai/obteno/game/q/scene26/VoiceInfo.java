/*
 * Holds the three spoken lines of scene 26. Each line has a q_scene26_ key, its text, and a
 * four-string array whose second and fourth items are empty.
 */
package com.obmebex.ai.obteno.game.q.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene26_1_bigq", "",
                        "现在我们的任务完成了，可以跟你们一起回魔法学院了。We can go back to the Academy now!",
                        "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("q_scene26_2_z", "",
                        "Excellent！", "", "", new String[]{"1", "", "ivy", ""}),
                new JadeVoiceInfo("q_scene26_3_all", "", "Let's go！", "", "", new String[]{"1", "", "theo&ivy", ""})
        };


    }
}
