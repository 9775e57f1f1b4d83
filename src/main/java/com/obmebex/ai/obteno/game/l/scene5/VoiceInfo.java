/*
 * Lists the four voice lines of l.scene5 by key, each with its subtitle text and a four-string
 * array. The third field of the array holds a name, and the shared line keyed all joins two names
 * with &.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_scene5_3_z", "", "我们潜到湖底了。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("l_scene5_4_z", "", "水里怎么有这么多旋涡呀？What's with all these spirals?", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("l_scene5_5_yangyang", "", "我们过去看一下吧。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("l_scene5_6_all", "", "啊！", "", "", new String[]{"1", "", "adam&joy", ""}),
        };
    }
}
