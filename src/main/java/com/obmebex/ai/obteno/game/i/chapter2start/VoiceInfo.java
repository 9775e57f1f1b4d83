/*
 * Holds the two spoken lines of the chapter-two start scene, tagged "adam" and "joy" in the third
 * slot; only the first line carries "[name]p1" in its second slot, where the other has an empty
 * string.
 */
package com.obmebex.ai.obteno.game.i.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_chapter2start_1_yangyang", "[name]p1", "____ 休息结束了! Break time is over！我们一起去找一找，i精灵在哪里吧。", "", "", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("i_chapter2start_2_z", "", "嗯，现在就出发！Let’s go！", "", "", new String[] {"", "", "joy", ""})
        };
    }
}
