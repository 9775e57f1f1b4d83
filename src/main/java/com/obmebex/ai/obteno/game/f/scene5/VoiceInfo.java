/*
 * Voice table for scene 5 with three lines, each holding spoken text and a four-field array whose
 * first field is 1. Keys ending _z carry joy as the third field, and the _yangyang key carries
 * adam.
 */
package com.obmebex.ai.obteno.game.f.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene5_1_z", "",
                        "look！这辆就是刚才大F精灵坐的车子！", "",  "",
                        new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("f_scene5_2_yangyang", "",
                        "那他可能就在这个城堡里，he might be in this castle", "",  "",
                        new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("f_scene5_3_z", "",
                        "我有一个望远镜，a pair of binoculars, 我们来看一看。", "",  "",
                        new String[]{"1", "", "joy", ""}),


        };
    }
}
