/*
 * Declares the scene's voice-line table by filling the inherited data array with JadeVoiceInfo
 * rows, each keyed by a clip name and carrying its spoken text. Rows tagged game, hint or response
 * have a true flag and an empty first extra string. The remaining dialogue rows have a false flag
 * and either 1 or 2 in that position.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Only the game and hint rows fill the second argument with a template such as p1[name]p2
        // or [name]p1, and only their text holds a _____ blank. The angle-bracketed response rows
        // hold one apple_en word and five short wrong_ rejections.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_scene00g_2_yangyang", "", "这里有个苹果，apple，形状的洞。", "", "", false, new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("a_scene00g_3_z", "", "真的耶！", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene00g_4_z", "", "我们把A精灵的这个，apple，放进去试试。", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene00g_4a_yangyang", "p1[name]p2", "好，_____，在小Z的背包里找到 apple，把它放进石柱上的洞里。Can you find the apple?", "","game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene00g_4b_yangyang", "[name]p1", "_____，找一找 apple 在哪里. Find the apple.", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene00g_5_all", "", "woah！", "", "", false, new String[] { "2", "", "adam&joy", "" }),
                new JadeVoiceInfo("a_scene00g_6_yangyang", "", "小z，Look!", "", "", false, new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("a_scene00g_7_all", "", "wow~~~", "", "", false, new String[] { "2", "", "adam&joy", "" }),
                new JadeVoiceInfo("a_scene00g_9_z", "", "是A精灵的秘密宫殿。", "", "", false, new String[] { "2", "", "joy", "" }),

                new JadeVoiceInfo("<apple_en>", "", "apple", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", true, new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", true, new String[] { "", "", "合音", "" }),
        };
    }
}
