/*
 * Holds two voice lines. The first has "p1[name]p2" in its second field and a "____" blank in its
 * text, while the second leaves that field empty.
 */
package com.obmebex.ai.obteno.game.j.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The third string of each array matches its id suffix: adam goes with _yangyang and joy
        // with _z.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter6start_1_yangyang","p1[name]p2","欢迎回来，____你休息好了吗？Are you ready? 我们一起到宝藏岛上，救出大J精灵吧。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("j_chapter6start_2_z","","嗯，我们赶快出发，let’s go！","","",new String[]{"","","joy",""}),
        };
    }
}
