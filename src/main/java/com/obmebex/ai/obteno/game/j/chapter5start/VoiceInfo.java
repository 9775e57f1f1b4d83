/*
 * Holds two voice lines. The first has "[name]p1" in its second field and a "____" blank in its
 * text, while the second leaves that field empty.
 */
package com.obmebex.ai.obteno.game.j.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The third string of each array matches its id suffix: adam goes with _yangyang and joy
        // with _z.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter5start_1_yangyang","[name]p1","____ 你来啦，welcome back！你休息好了吗？我们快跟Mr. blue jay 一起去做潜水的，jelly。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_chapter5start_2_z","","yes，I’m ready！我准备好了，快点开始吧。Let’s do it！","","",new String[]{"","","joy",""}),
        };
    }
}
