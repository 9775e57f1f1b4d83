/*
 * Holds the two voice lines that open chapter 5, each keyed by a clip id that begins with the
 * scene name.
 */
package com.obmebex.ai.obteno.game.d.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
       // The first text holds a run of underscores and is the only entry with a non-empty second
       // field, "p1[name]p2"; "adam" goes with _yangyang and "joy" with _z.
       data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "d_chapter5start_1_yangyang", "p1[name]p2", "休息了一下，真是神清气爽，_____我们现在一起去找，dark tree。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo( "d_chapter5start_2_z", "", "嗯，我们一定可以帮小d精灵恢复的。We can help her get better!", "", "", new String[]{"", "", "joy", ""}),
       };
    }

}
