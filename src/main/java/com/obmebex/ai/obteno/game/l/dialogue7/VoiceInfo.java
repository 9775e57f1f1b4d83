/*
 * Builds this lesson's voice table as a fixed array assigned to the inherited data field, one
 * JadeVoiceInfo per spoken line. Each entry takes a key, a second string, the displayed text, an
 * empty slot, a kind string (story, game or response) and a four-string array.
 */
package com.obmebex.ai.obteno.game.l.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("l_dialogue7_1_yangyang", "", "Yes, I do.", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_1a_yangyang", "", "是的，我是。", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: Yes, I do.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：Yes, I do.", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_4_chicken", "", "Do you like apples?", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue7_4a_chicken", "", "你喜欢吃苹果吗？", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("l_dialogue7_5_yangyang", "", "你学会了吗？当别人问你喜不喜欢一样东西的时候，比如 apples 苹果，如果你喜欢，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_5a_yangyang", "", "Yes, I do. 是的，我是。", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_game1_yes", "/audio/voice/dialogue/yes.mp3", "yes 是", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[]{"", "16", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("l_dialogue7_game1_sentence", "", "Yes, I do. 是的，我是。", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
