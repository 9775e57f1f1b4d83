/*
 * Lists the dialogue-4 lesson's voice lines as JadeVoiceInfo entries in the inherited data array.
 * Ids ending in "yangyang" carry "adam" in the third slot of the trailing array, and ids ending in
 * "chicken" carry "dora". Categories are "story", "game" and "response", plus one entry,
 * n_dialogue4_6_yangyang, whose category is an empty string. That entry is the third of the ids
 * NDialogue4World.onPrepare puts in finalAudios, after the _5 and _5a story lines.
 */
package com.obmebex.ai.obteno.game.n.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // In the response group, the second field names a word's audio file, and that file name
        // need not match the word: "lost" points to lost2.mp3. The final "game1_sentence" entry
        // leaves the field empty and pairs the whole sentence with its Chinese text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_dialogue4_1_yangyang", "", "I lost my toy.", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_1a_yangyang", "", "我把玩具弄丢了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_2_yangyang", "p1[name]p2", "correct! ____跟我说，I lost my toy.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_3_yangyang", "[name]p1", "____跟我说，I lost my toy.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_4_chicken", "", "We will find it.", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue4_4a_chicken", "", "我们会找到它的。", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue4_5_yangyang", "", "你学会了吗？当你弄丢了心爱的玩具，可以说：", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_5a_yangyang", "", "I lost my toy. 我把玩具弄丢了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_6_yangyang", "", "这里的玩具 toy 还可以换成，书 book，或者，铅笔 pencil，你可以说，I lost my book. 我把书弄丢了。", "", "", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_game1_lost", "/audio/voice/dialogue/lost2.mp3", "lost 丢了", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_game1_toy", "/audio/voice/dialogue/toy.mp3", "toy 玩具", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue4_game1_sentence", "", "I lost my toy. 我把玩具弄丢了。", "", "response", new String[]{"","","adam",""}),
        };
    }
}
