/*
 * Lists the eight voice lines of scene33 in playback order of their id suffixes 1, 2, 3, 3a, 3b,
 * 4, 5, 6. Each id joins the scene name, that suffix and a speaker tag; the four-element array
 * holds "1" in its first slot and a name matching the tag in its third.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Entries 3a and 3b fit between 3 and 4 without renumbering later ids; the final "all"
        // entry carries two names joined by "&" in its third slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene33_1_z", "","哇，那边的是太阳，Sun吗？Is that the Sun over there?", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("s_scene33_2_bigs", "","是的！", "", "",
                        new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("s_scene33_3_z", "","好美呀！", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("s_scene33_3a_bigs", "","我这里有一张 /sss/Sun，太阳，的能量卡片，送给你们！", "", "",
                        new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("s_scene33_3b_z", "","太好了！Sun，太阳， thanks a lot！", "", "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("s_scene33_4_smalls", "","你们看，那就是我们的家，地球！That is our home, Earth!", "", "",
                        new String[]{"1", "", "nina", ""}),
                new JadeVoiceInfo("s_scene33_5_bigs", "","嗯，大家准备好，我们要降落了！We are about to land!", "", "",
                        new String[]{"1", "", "oscar", ""}),
                new JadeVoiceInfo("s_scene33_6_all", "","好！", "", "",
                        new String[]{"1", "", "leo&mia", ""}),
        };

    }

}
