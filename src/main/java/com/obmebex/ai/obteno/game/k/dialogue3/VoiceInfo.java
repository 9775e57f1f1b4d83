/*
 * Builds the voice table for asking the time. Each entry carries a key, an optional second field,
 * the line's text, an empty slot, a category of story, game or response, and a four-string array
 * naming adam or dora in its third slot. An "a" suffix on a key marks the Chinese wording of the
 * preceding English line.
 */
package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Story lines come first, then two game prompts whose second field contains [name] and
        // whose text has a ____ blank, then the responses. The four word responses each name an
        // mp3 under /audio/voice/dialogue/ and carry differing values in the array's second slot:
        // 6 for what, 1 for time, 5 for is and 3 for it. The two entries that pair the English
        // question with its Chinese translation both carry 2.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_dialogue3_1_yangyang", "", "What time is it?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_1a_yangyang", "", "现在几点了？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: What time is it?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: What time is it?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_4_chicken", "", "It's two o'clock.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue3_4a_chicken", "", "现在两点。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue3_5_yangyang", "", "你学会了吗？当你想问别人几点了的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_5a_yangyang", "", "What time is it? 现在几点了？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[]{"", "6", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_game1_time", "/audio/voice/dialogue/time.mp3", "time 时间", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "5", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_game1_it", "/audio/voice/dialogue/it.mp3", "it 它", "", "response", new String[]{"", "3", "adam", ""}),
                new JadeVoiceInfo("k_dialogue3_game1_sentence", "", "What time is it? 现在几点了？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
