/*
 * Builds this lesson's voice table as a fixed array assigned to the inherited data field, one
 * JadeVoiceInfo per spoken line. Each entry takes a key, a second string, the displayed text, an
 * empty slot, a kind string (story, game or response) and a four-string array.
 */
package com.obmebex.ai.obteno.game.l.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys 1a and 4a hold the Chinese rendering of the line before them, and 5a repeats the
        // taught phrase with its translation. The two game entries pair a [name] pattern with a
        // ____ blank in their text, and only the single-word response entries point at an mp3
        // file.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_dialogue5_1_yangyang", "", "Great idea!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_1a_yangyang", "", "好主意！", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_2_yangyang", "p1[name]p2", "wonderful！____ 跟我一起说: Great idea!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_3_yangyang", "[name]p1", "____ 跟我一起说：Great idea!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_4_chicken", "", "Let's go outside.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue5_4a_chicken", "", "我们去外面玩吧。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue5_5_yangyang", "", "你学会了吗？当别人提议可以一起去外面玩的时候，如果你也想去，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_5a_yangyang", "", "Great idea! 好主意！", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_game1_great", "/audio/voice/dialogue/great.mp3", "great 很棒", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_game1_idea", "/audio/voice/dialogue/idea.mp3", "idea 主意", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue5_game1_sentence", "", "Great idea! 好主意！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
