/*
 * Lists the voice lines of the second dialogue lesson, each a JadeVoiceInfo built from an id, a
 * second string, display text, an empty field, a role of story, game or response, and a
 * four-string array. The order is: an opening story pair in English then Chinese, two game
 * prompts, the chicken's reply pair, a closing story pair, and then the response words followed by
 * the whole sentence.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the two game entries put a bracketed [name] token in their second string: one has
        // text before and after it, the other only after. Their display text carries a ____ blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_dialogue2_1_yangyang", "", "Good night，", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_1a_yangyang", "", "晚安。", "", "story",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Good night，Abby.", "", "game",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_3_yangyang", "[name]p1","____ 跟我一起说: Good night，Abby.", "", "game", 
                        new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("a_dialogue2_4_chicken", "", "good night", "", "story",
                        new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("a_dialogue2_4a_chicken", "", "晚安", "", "story",
                            new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("a_dialogue2_5_yangyang", "", "你学会了吗？在你睡觉之前，可以跟爸爸妈妈说", "", "story",
                        new String[]{"", "1", "adam", ""}),
                    new JadeVoiceInfo("a_dialogue2_5a_yangyang", "", "Good night，晚安。", "", "story",
                           new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_game1_good", "/audio/voice/dialogue/good.mp3", "Good 好", "", "response",
                        new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_game1_night", "/audio/voice/dialogue/night.mp3", "night 晚上", "", "response",
                        new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_game1_abby", "/audio/voice/dialogue/abby.mp3", "Abby", "", "response", 
                        new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("a_dialogue2_game1_sentence", "", "Good night，Abby，晚安 Abby", "", "response",
                        new String[]{"", "1", "adam", ""})
        };
    }
}
