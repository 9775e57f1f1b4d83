/*
 * Lists the thirteen voice entries for this dialogue as JadeVoiceInfo objects. Each is built from
 * a key, a second string, display text, an empty fourth argument, a category and a four-element
 * string array.
 */
package com.obmebex.ai.obteno.game.l.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音文件信息
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Story entries have an empty second string and pair English with Chinese text, as 1 and
        // 1a do. The two game entries pair a [name] template with a ____ gap in the text. Response
        // entries give one audio path per word (i, love, it, abby), while sentence leaves it
        // empty. The array's third element is adam for yangyang keys and dora for chicken keys.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_dialogue2_1_yangyang", "", "I love it!", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_1a_yangyang", "", "我很喜欢！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: I love it! Abby", "", "game", new String[]{"", "", "adam", ""}),	
                new JadeVoiceInfo("l_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: I love it! Abby", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_4_chicken", "", "I painted a picture.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("l_dialogue2_4a_chicken", "", "我画了一幅画。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("l_dialogue2_5_yangyang", "", "你学会了吗？当别人给你看了一样东西，比如他画的一幅画，你觉得很漂亮，可以对他说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_5a_yangyang", "", "I love it! 我很喜欢！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "I 我", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_game1_love", "/audio/voice/dialogue/love.mp3", "love 爱", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("l_dialogue2_game1_sentence", "", "I love it! Abby. Abby, 我很喜欢！", "", "response", new String[]{"", "", "adam", ""})
        };
    }
}
