/*
 * Builds the voice table for asking about lunch. Each entry holds a key, an optional second field,
 * the line's text, an empty slot, a category of story, game or response, and a four-string array
 * naming adam or dora in its third slot. Keys ending in "a" give the Chinese wording of the
 * preceding English line.
 */
package com.obmebex.ai.obteno.game.k.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Story lines come first, then the two game prompts with [name] in their second field and
        // a ____ blank in their text, then the responses. Entry 6 is an extra story line that
        // swaps lunch for dinner and breakfast. Its key is one of the three KDialogue4World lists
        // in finalAudios, so renaming it means changing that list too. The three word responses
        // point at mp3 files under /audio/voice/dialogue/, and only lines that join the English
        // question with its translation carry 2 in the array's second slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_dialogue4_1_yangyang", "", "What's for lunch?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_1a_yangyang", "", "午饭吃什么？", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: What's for lunch?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：What's for lunch?", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_4_chicken", "", "We will have sandwiches.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue4_4a_chicken", "", "我们吃三明治。", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("k_dialogue4_5_yangyang", "", "你学会了吗？当你想问今天的午饭要吃什么的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_5a_yangyang", "", "What's for lunch? 午饭吃什么？", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_6_yangyang", "", "这句话里面的午饭 lunch，还可以换成，晚饭 dinner，What's for dinner? 或者早饭，breakfast，What's for breakfast?", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_game1_whats", "/audio/voice/dialogue/whats.mp3", "what's 什么", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_game1_for", "/audio/voice/dialogue/for.mp3", "for", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_game1_lunch", "/audio/voice/dialogue/lunch.mp3", "lunch 午饭", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("k_dialogue4_game1_sentence", "", "What's for lunch? 午饭吃什么？", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
