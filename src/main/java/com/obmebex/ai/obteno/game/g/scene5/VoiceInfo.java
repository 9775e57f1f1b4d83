/*
 * Lists the five g.scene5 voice lines, each with a key, its text and a four-string array. Every
 * entry has 1 in the array's first slot and an empty fifth argument. Keys are numbered by step,
 * with letter suffixes such as 1a and 1b for lines between whole steps.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("g_scene5_0_z", "", "咦？这里有一幅壁画, a mural。", "", "",
                        new String[]{"1", "mural 读错了，阳阳对的，给她参考", "joy", ""}),

                new JadeVoiceInfo("g_scene5_1_yangyang", "", "看，壁画动了！the mural is moving!", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("g_scene5_1a_z", "", "壁画里的小人，好像是用里拉琴清除了路上的障碍。", "", "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("g_scene5_1b_yangyang", "", "是的，I think the mural is trying to tell us something。", "", "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("g_scene5_2_all", "", "啊！", "", "",
                        new String[]{"1", "", "adam&joy", ""}),

        };
    }
}
