/*
 * Lists the eight voice lines of scene five, each with a key, its subtitle text mixing Chinese and
 * English, and a four-string array. The third string of each array follows the key's suffix, so
 * entries ending in the same suffix share the same value.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in ascending order of the number in their keys, and the first string of
        // every array is 1.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_scene5_1_z", "", "look！他们在那里。", "", "", new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene5_3_z", "", "大小T精灵！", "", "", new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene5_4_smallt",
                "",
                "小z，what a surprise! 你怎么会来土耳其，/ttt/Turkey？",
                "",
                "",
                new String[] { "1", "", "小t", "" }),
            new JadeVoiceInfo("t_scene5_5_z",
                "",
                "我们是来找你和大T精灵回魔法学院去帮忙的。We need your help!",
                "",
                "",
                new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene5_6_smallt",
                "",
                "没问题! We are happy to help!",
                "",
                "",
                new String[] { "1", "", "小t", "" }),
            new JadeVoiceInfo("t_scene5_7_z",
                "",
                "that's great！",
                "",
                "",
                new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("t_scene5_8_bigt",
                "",
                "我们正要喝下午茶，你们也一起来尝尝，Turkey，著名的红茶吧。",
                "",
                "",
                new String[] { "1", "", "大T", "" }),
            new JadeVoiceInfo("t_scene5_9_all",
                "",
                "好！",
                "",
                "",
                new String[] { "1", "", "adam&joy", "" })};
    }
}
