/*
 * Holds the two voice lines that open chapter 4, each keyed by a clip id that begins with the
 * scene name.
 */
package com.obmebex.ai.obteno.game.d.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
       // The first text contains a run of underscores and is the only entry with a non-empty
       // second field, "[name]p1"; "adam" goes with _yangyang and "joy" with _z.
       data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "d_chapter4start_1_yangyang", "[name]p1", "____你来啦，休息好了吗？Are you ready? 我们现在去森林那边的城堡，找D精灵吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "d_chapter4start_2_z", "", "好呀好呀，我已经准备好了！I'm ready!", "", "", new String[]{"", "", "joy", ""}),
       };
    }

}
