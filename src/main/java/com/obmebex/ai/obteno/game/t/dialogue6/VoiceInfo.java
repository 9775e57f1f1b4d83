/*
 * Builds the lesson's voice table: each entry pairs a string id with a second field, a text, a
 * category of story, game or response, and a four-slot array whose third slot holds adam or dora.
 * Story entries carry the scripted lines, the two game entries carry prompts with a ____ blank and
 * a [name] marker in the second field, and the response entries carry single words plus the full
 * question. TDialogue6World's finalAudios refers to the 5, 5a and 6 ids listed here.
 */
package com.obmebex.ai.obteno.game.t.dialogue6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Ids ending in a give the Chinese text of the line before them, as 1a for 1 and 4a for 4;
        // the 4 pair carries dora and all other entries adam. Each word entry's second field is an
        // mp3 under /audio/voice/dialogue/ named after that word, as eggs.mp3 for "eggs", while
        // the sentence entry leaves it empty.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_dialogue6_1_yangyang", "", "Do you have eggs?", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_1a_yangyang", "", "你们有鸡蛋吗？", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_2_yangyang", "p1[name]p2", "you did it! ____跟我说，Do you have eggs?", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_3_yangyang", "[name]p1", "____跟我说，Do you have eggs?", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_4_chicken", "", "No, sorry.", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("t_dialogue6_4a_chicken", "", "没有，很抱歉。", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("t_dialogue6_5_yangyang", "", "你学会了吗？当你想买鸡蛋，但是不知道超市里有没有的时候，可以这样问：", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_5a_yangyang", "", "Do you have eggs? 你们有鸡蛋吗？", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_6_yangyang", "", "这里的 鸡蛋 eggs，可以替换成其他东西，比如 面包 bread，可以说：Do you have bread? 你们有面包吗？", "", "story", new String[] {"", "", "adam", ""}),
            
            // 游戏语音
            new JadeVoiceInfo("t_dialogue6_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_game1_have", "/audio/voice/dialogue/have.mp3", "have 有", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue6_game1_eggs", "/audio/voice/dialogue/eggs.mp3", "eggs  鸡蛋", "", "response", new String[] {"", "", "adam", ""}),
           
            new JadeVoiceInfo("t_dialogue6_game1_sentence", "", "Do you have eggs? 你们有鸡蛋吗？", "", "response", new String[] {"", "", "adam", ""}),
            

        };
    }
}
