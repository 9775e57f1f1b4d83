/*
 * Lists the six dialogue lines of scene 25 in order. Each entry has a clip id, the line's text, a
 * false flag and a four-string array whose first element is "1".
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene25_1_malefox", "","你们看起来不像本地人，是第一次来我们黄刀镇吗？Is it your first time coming to Yellowknife?","","",false,new String[]{"1","","morgan",""}),
                new JadeVoiceInfo("c_scene25_2_yangyang", "","嗯！我们来寻找吸收了极光能量的水晶，/kkk/crystal。We are looking for a crystal under the Aurora!","","",false,new String[]{"1","","riley",""}),
                new JadeVoiceInfo("c_scene25_3_femalefox", "","极光在我们这里挺常见的，你们说的水晶，crystal，倒是没有听过。","","",false,new String[]{"1","","Casey",""}),
                new JadeVoiceInfo("c_scene25_4_malefox", "","哦，我想起来家里有一个照相机，/kkk/camera，它有魔法，说不定能帮你们找到线索。I think my magic camera might be able to help you.","","",false,new String[]{"1","","morgan",""}),
                new JadeVoiceInfo("c_scene25_5_cat", "","那太好了。","","",false,new String[]{"1","","drew",""}),
                new JadeVoiceInfo("c_scene25_6_malefox", "","我们到了！","","",false,new String[]{"1","","morgan",""}),
        };
    }

}
