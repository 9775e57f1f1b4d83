/*
 * Holds the two spoken lines of this scene in the inherited data array, tagged "joy" and "adam" in
 * the third slot of each string array; both file paths are empty strings.
 */
package com.obmebex.ai.obteno.game.i.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_chapter1finish_1_z", "", "yay！我们进入昆虫，insect，大会了，快点去找 i精灵吧。", "", "", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("i_chapter1finish_2_yangyang", "", "嗯，小z别着急，休息时间到了，我们先来休息一下，Let‘s take a break，再一起去找i精灵。", "", "", new String[] {"", "", "adam", ""})
        };
    }
}
