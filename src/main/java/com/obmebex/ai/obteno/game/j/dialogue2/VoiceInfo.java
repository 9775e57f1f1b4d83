/*
 * Builds the voice table for the birthday-question lesson, one entry per spoken line. Each entry
 * carries an id, an optional second value, the shown text, a category and a speaker value. The
 * "story" entries form the narrated dialogue. The two "game" entries keep a [name] pattern in
 * their second value and a blank in their text. The "response" entries pair each word of the
 * target sentence with an audio path under /audio/voice/dialogue/.
 */
package com.obmebex.ai.obteno.game.j.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // An id with "a" after the step number holds the Chinese line that follows the English
        // line before it, for example 1 then 1a. The game1 entries follow the sentence word by
        // word and end with the full sentence, whose second value is empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("j_dialogue2_1_yangyang", "", "What is your birthday?", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_1a_yangyang", "", "你的生日是哪天？", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: What is your birthday?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说: What is your birthday?", "", "game", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_4_chicken", "", "My birthday is today!", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue2_4a_chicken", "", "今天就是我的生日。", "", "story", "", "1", "dora", ""),
                new JadeVoiceInfo("j_dialogue2_5_yangyang", "", "你学会了吗？当你想问别人，他的生日是哪一天的时候，可以说：", "", "story", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_5a_yangyang", "", "What is your birthday? 你的生日是哪天？", "", "story", "", "2", "adam", ""),

                new JadeVoiceInfo("j_dialogue2_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", "", "6", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", "", "5", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", "", "6", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_game1_birthday", "/audio/voice/dialogue/birthday.mp3", "birthday 生日", "", "response", "", "1", "adam", ""),
                new JadeVoiceInfo("j_dialogue2_game1_sentence", "", "What is your birthday? 你的生日是哪天？", "", "response", "", "2", "adam", ""),
        };
    }

}
