/*
 * Holds scene 33a's four voice lines, each with bilingual text and a four-string array.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The last entry differs from the other three: it has "[name]p1" as its second field,
        // "hint" as its fifth, an empty first array entry, and text that opens with a blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene33a_3_z", "", "哇！这个山洞里面有些断掉的地方。", "", "", new String[]{"1", "", "voice_three", ""}),
                new JadeVoiceInfo("x_scene33a_4_yangyang", "", "没关系，可以按这个按钮帮我往前走，如果路断了，或者遇到了障碍，再按这个按钮跳过去。Press the buttons to help me run.", "", "", new String[]{"1", "", "voice_one", ""}),
                new JadeVoiceInfo("x_scene33a_5_yangyang", "", "不能停着不往前走哦，这里的路会碎掉的，加油吧！Go, go!", "", "", new String[]{"1", "", "voice_one", ""}),
                new JadeVoiceInfo("x_scene33a_6_yangyang", "[name]p1", "_____ 来按按钮帮我往前跑吧。Help me move forward.", "", "hint", new String[]{"", "", "voice_one", ""}),
        };
    }
}
