/*
 * Builds the lesson's voice table: each entry pairs a string id with a second field, a text, a
 * category of story, game or response, and a four-slot array whose third slot holds adam or dora.
 * Story entries carry the scripted lines, the two game entries carry prompts with a ____ blank and
 * a [name] marker in the second field, and the response entries carry single words plus the full
 * sentence. TDialogue5World's finalAudios refers to the 5, 5a and 6 ids listed here.
 */
package com.obmebex.ai.obteno.game.t.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Ids ending in a give the Chinese text of the line before them, as 1a for 1 and 4a for 4;
        // the 4 pair carries dora and all other entries adam. Each word entry's second field is an
        // mp3 under /audio/voice/dialogue/ named after that word, as i.mp3 for "i", while the
        // sentence entry leaves it empty.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_dialogue5_1_yangyang", "", "I need some socks.", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_1a_yangyang", "", "我需要买袜子。", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_2_yangyang", "p1[name]p2", "hooray! ____跟我说，I need some socks.", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_3_yangyang", "[name]p1", "____跟我说，I need some socks.", "", "game", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_4_chicken", "", "They are over here.", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("t_dialogue5_4a_chicken", "", "它们在这里。", "", "story", new String[] {"", "", "dora", ""}),
            new JadeVoiceInfo("t_dialogue5_5_yangyang", "", "你学会了吗？当你想买袜子，但是找不到的时候，可以说：", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_5a_yangyang", "", "I need some socks. 我需要买袜子。", "", "story", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_6_yangyang", "", "这里的，袜子 socks，可以替换成其他的东西，比如，铅笔 penciIs，可以说：I need some penciIs. 我需要买铅笔。", "", "story", new String[] {"", "", "adam", ""}),
            
            // 游戏语音
            new JadeVoiceInfo("t_dialogue5_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_game1_need", "/audio/voice/dialogue/need.mp3", "need 需要", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_game1_some", "/audio/voice/dialogue/some.mp3", "some 一些", "", "response", new String[] {"", "", "adam", ""}),
            new JadeVoiceInfo("t_dialogue5_game1_socks", "/audio/voice/dialogue/socks.mp3", "socks  袜子", "", "response", new String[] {"", "", "adam", ""}),
           
            new JadeVoiceInfo("t_dialogue5_game1_sentence", "", "I need some socks. 我需要买袜子。", "", "response", new String[] {"", "", "adam", ""}),
            

        };
    }
}
