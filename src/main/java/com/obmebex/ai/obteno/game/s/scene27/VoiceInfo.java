/*
 * Holds the voice-line table for scene 27, filled in the constructor. Each entry pairs a line key
 * with its display text and a four-slot string array. The keys follow a s_scene27_<step>_<suffix>
 * pattern.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // Each entry's fifth argument is "game", "hint", "response" or empty. The three game1_hit
        // entries all use "response" and carry only short exclamations. The five entries with an
        // empty group put "2" in slot 0 of their string array, while the grouped ones leave slot 0
        // empty. Only the "game" and "hint" lines set the second argument and contain a run of
        // underscores in their text.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_scene27_2_yangyang", "[name]p1", "____快来移动我，躲开这些太空垃圾吧Can you help me dodge these space debris?", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene27_3_yangyang", "[name]p1", "____来移动我，躲开太空垃圾。drag me around to dodge all the space debris!", "", "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene27_3a_z", "", "great! 我们躲开了这些太空垃圾！可是太空中为什么有这么多垃圾呀。", "", "", new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("s_scene27_3b_smalls", "", "它们大部分是火箭或卫星爆炸以后的碎片，也有一些是太空中本来就有的流星石块等。如果撞上了，会很危险。They can be very dangerous to us!", "", "", new String[] { "2", "", "Yolanda", "" }),
                new JadeVoiceInfo("s_scene27_4_bigs", "", "我们快点回到，space station。Let’s get back!", "", "", new String[] { "2", "", "charlie", "" }),
                new JadeVoiceInfo("s_scene27_5_all", "", "okay", "", "", new String[] { "2", "", "adam&joy", "" }),
                new JadeVoiceInfo("s_scene27_game1_hit1_yangyang", "", "哎呀", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene27_game1_hit2_yangyang", "", "啊", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene27_game1_hit3_yangyang", "", "oops", "", "response", new String[] { "", "", "adam", "" })
        };
    }
}
