/*
 * Holds the six voiced dialogue lines of scene 1c. Keys alternate between the _z speaker and the
 * _yangyang speaker and are numbered 1 to 6 in array order. The third field holds the spoken text,
 * which mixes Chinese and English, and the other string fields are empty in every entry.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene1c_1_z", "", "刚才那个做点心超好吃的阿姨说的侦探， Detective\uFF0C是什么意思呀？What's a detective?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene1c_2_yangyang", "", "侦探， /ddd/Detective\uFF0C 是非常厉害的人，能够帮助别人找到想找的人，或是丢了的东西。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene1c_3_z", "", "哇！他们为什么这么厉害呀。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene1c_4_yangyang", "", "因为侦探\uFF0C Detective\uFF0C 看东西特别仔细，而且也很会动脑筋，能够发现一些普通人注意不到的线索，或者想到一些别人想不到的办法。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene1c_5_z", "", "好厉害，那我们快去找他们帮忙吧。Let's find this detective!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene1c_6_yangyang", "", "嗯!", "", "", new String[]{"1", "", "adam", ""}),

        };
    }
}
