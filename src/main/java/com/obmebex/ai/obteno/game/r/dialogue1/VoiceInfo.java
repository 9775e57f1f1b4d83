/*
 * Holds the voice-line table for dialogue 1 as positional JadeVoiceInfo entries: an id, a second
 * field, the displayed text, an empty field, a kind of story, game or response, and a four-slot
 * array whose third slot names the voice. Story lines come in pairs, the a-suffixed id carrying
 * the Chinese form of the English line before it.
 */
package com.obmebex.ai.obteno.game.r.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The second field varies by kind: empty for story lines and the full sentence, a [name]
        // pattern for the game prompts whose text holds a ____ blank, and an mp3 path for each
        // single-word response, e.g. r_dialogue1_game1_mom points at
        // /audio/voice/dialogue/mom.mp3.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_dialogue1_1_yangyang", "", "This is my mom.", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_1a_yangyang", "", "这是我妈妈。", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_2_yangyang", "p1[name]p2", "hooray! ____跟我说，This is my mom.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_3_yangyang", "[name]p1", "____跟我说，This is my mom.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_4_chicken", "", "Who is this?", "", "story", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("r_dialogue1_4a_chicken", "", "这是谁？", "", "story", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("r_dialogue1_5_yangyang", "", "你学会了吗？当别人看到你的妈妈，问你这是谁的时候，你可以回答说：", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_5a_yangyang", "", "This is my mom. 这是我妈妈。", "", "story", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_game1_this", "/audio/voice/dialogue/this.mp3", "this 这", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_game1_mom", "/audio/voice/dialogue/mom.mp3", "mom  妈妈", "", "response", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("r_dialogue1_game1_sentence", "", "This is my mom. 这是我妈妈。", "", "response", new String[] {"", "", "adam", ""})
        };
    }

}
