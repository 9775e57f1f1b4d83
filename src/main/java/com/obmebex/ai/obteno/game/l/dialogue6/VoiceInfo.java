/*
 * Builds this lesson's voice table as a fixed array assigned to the inherited data field, one
 * JadeVoiceInfo per spoken line. Each entry takes a key, a second string, the displayed text, an
 * empty slot, a kind string (story, game or response) and a four-string array.
 */
package com.obmebex.ai.obteno.game.l.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys 1a and 4a hold the Chinese rendering of the line before them, and 5a repeats the
        // taught phrase with its translation. The two game entries pair a [name] pattern with a
        // ____ blank in their text, and only the single-word response entries, yes and please,
        // point at an mp3 file.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_dialogue6_1_yangyang", "", "Yes, please!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_1a_yangyang", "", "好的！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_2_yangyang", "p1[name]p2", "that’s right！____ 跟我一起说: Yes, please!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_3_yangyang", "[name]p1", "____ 跟我一起说：Yes, please!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_4_chicken", "", "Do you want ice cream?", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue6_4a_chicken", "", "你想吃冰激凌吗？", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue6_5_yangyang", "", "你学会了吗？当别人问你想不想吃一样东西的时候，比如冰激凌，ice cream，如果你想吃，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_5a_yangyang", "", "Yes, please! 好的！", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_game1_yes", "/audio/voice/dialogue/yes.mp3", "yes 是", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_game1_please", "/audio/voice/dialogue/please.mp3", "please 请", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue6_game1_sentence", "", "Yes, please! 好的！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
