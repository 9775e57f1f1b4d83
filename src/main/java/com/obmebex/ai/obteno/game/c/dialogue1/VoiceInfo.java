/*
 * Voice table for dialogue 1 with three kinds of line. Story lines say and translate the phrase,
 * game lines prompt the player by name, and response lines cover each word and the whole sentence.
 */
package com.obmebex.ai.obteno.game.c.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each entry holds a key, a second field, display text, an empty field, a category and
        // four strings whose third item follows the key: adam for yangyang and game keys, dora for
        // chicken keys. The second field is empty for story lines. Game lines hold a template such
        // as p1[name]p2, whose [name] slot lines up with the ____ in the text. Word responses hold
        // an mp3 path. Keys 5, 5a and 6 are the ones CDialogue1World uses as finalAudios.
        data = new JadeVoiceInfo[]{
                // Story
                new JadeVoiceInfo("c_dialogue1_1_yangyang", "", "Excuse me!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_1a_yangyang", "", "打扰一下！", "", "story", new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("c_dialogue1_2_yangyang", "p1[name]p2", "great！____ 跟我说，Excuse me!", "", "game", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_3_yangyang", "[name]p1", "____ 跟我说 Excuse me!", "", "game" , new String[]{"", "1", "adam", ""}),

                new JadeVoiceInfo("c_dialogue1_4_chicken", "", "How may I help you?", "", "story", new String[]{"","1", "dora",""}),
                new JadeVoiceInfo("c_dialogue1_4a_chicken", "", "有什么我能帮忙的吗？", "", "story", new String[]{"", "1", "dora", ""}),

                new JadeVoiceInfo("c_dialogue1_5_yangyang", "", "你学会了吗？当你需要别人帮你个忙的时候，可以先说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_5a_yangyang", "", "Excuse me! 打扰一下！", "", "story", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_6_yangyang", "", "然后再说你需别人帮你什么忙。", "", "story", new String[]{"", "1", "adam", ""}),

                // Dialogue
                new JadeVoiceInfo("c_dialogue1_game1_excuse", "/audio/voice/dialogue/excuse.mp3", "excuse 原谅", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_game1_me", "/audio/voice/dialogue/me.mp3", "me 我", "", "response", new String[]{"", "4", "adam", ""}),
                new JadeVoiceInfo("c_dialogue1_game1_sentence", "", "Excuse me! 打扰一下！", "", "response", new String[]{"", "2", "adam", ""}),
        };
    }
}
