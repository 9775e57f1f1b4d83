/*
 * Lists the dialogue-2 lesson's voice lines as JadeVoiceInfo entries in the inherited data array,
 * in the order the constructor builds them. Ids ending in "yangyang" carry "adam" in the third
 * slot of the trailing array, and ids ending in "chicken" carry "dora". The entries use three
 * category values: "story" lines, whose second field is empty; "game" lines, whose second field
 * contains "[name]"; and "response" lines.
 */
package com.obmebex.ai.obteno.game.n.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each "game1" response entry except the last names its own audio file under
        // /audio/voice/dialogue/ in its second field, one per word of the sentence (sorry, i,
        // made, a, mess). The closing "game1_sentence" entry leaves that field empty and pairs the
        // whole English sentence with its Chinese text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_dialogue2_1_yangyang", "", "Sorry, I made a mess.", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_1a_yangyang", "", "对不起，我把东西弄乱了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_2_yangyang", "p1[name]p2", "excellent! ____跟我说，Sorry, I made a mess.", "", "game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_3_yangyang", "[name]p1", "____跟我说，Sorry, I made a mess.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_4_chicken", "", "lt's okay. Let's clean it together.", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue2_4a_chicken", "", "没关系，我们一起收拾好吧。", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue2_5_yangyang", "", "你学会了吗？如果你不小心弄翻了水杯，或者把玩具洒了一地，给别人带来了麻烦的时候，可以说：", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_5a_yangyang", "", "Sorry, I made a mess. 对不起，我把东西弄乱了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_made", "/audio/voice/dialogue/made.mp3", "made 做了", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_a", "/audio/voice/dialogue/a.mp3", "a 一", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_mess", "/audio/voice/dialogue/mess.mp3", "mess 脏乱", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue2_game1_sentence", "", "Sorry, I made a mess. 对不起，我把东西弄乱了。", "", "response", new String[]{"","","adam",""}),
        };
    }
}
