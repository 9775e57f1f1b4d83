/*
 * Holds the voice lines of the sixth dialogue game as a JadeVoiceInfo table built in the
 * constructor. Ids are z_dialogue6 plus a step number, with the suffix a marking the Chinese
 * version of the line before it. Response entries use game1 plus a word.
 */
package com.obmebex.ai.obteno.game.z.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The is and the entries point at the same files under /audio/voice/dialogue as in
        // dialogue four, so renaming those files affects both games. The 5 and 5a entries close
        // the story, but ZDialogue6World does not list them as finalAudios the way dialogue four
        // does.
        data = new JadeVoiceInfo[]{
                //system dialogue
                new JadeVoiceInfo("z_dialogue6_1_yangyang", "", "Here is the money.", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_1a_yangyang", "", "给你钱。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_2_yangyang", "p1[name]p2", "awesome! ____跟我说，Here is the money.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_3_yangyang", "[name]p1", "____跟我说，Here is the money.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_4_chicken", "", "That will be ten dollars.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue6_4a_chicken", "", "一共10块钱。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue6_5_yangyang", "", "你学会了吗？当你买好东西付钱的时候，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_5a_yangyang", "", "Here is the money. 给你钱。", "", "story", new String[]{"", "", "adam", ""}),

                //game dialogue
                new JadeVoiceInfo("z_dialogue6_game1_here", "/audio/voice/dialogue/here.mp3", "here  这里", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_game1_money", "/audio/voice/dialogue/money.mp3", "money  钱", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue6_game1_sentence", "", "Here is the money. 给你钱。", "", "response", new String[]{"", "", "adam", ""}),
        };
    }

}
