/*
 * Lists the dialogue-3 lesson's voice lines as JadeVoiceInfo entries in the inherited data array.
 * Ids ending in "yangyang" carry "adam" in the third slot of the trailing array, and ids ending in
 * "chicken" carry "dora". "story" entries leave the second field empty, while "game" entries put a
 * pattern containing "[name]" there.
 */
package com.obmebex.ai.obteno.game.n.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The response words i, miss and mommy each point to their own file under
        // /audio/voice/dialogue/. The last entry has no file and holds the full sentence with its
        // Chinese text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_dialogue3_1_yangyang", "", "I miss Mommy.", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_1a_yangyang", "", "我想妈妈了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_2_yangyang", "p1[name]p2", "well done! ____跟我说，I miss Mommy.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_3_yangyang", "[name]p1", "____跟我说，I miss Mommy.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_4_chicken", "", "We can call her.", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue3_4a_chicken", "", "我们给她打个电话吧。", "", "story", new String[]{"","","dora",""}),
                new JadeVoiceInfo("n_dialogue3_5_yangyang", "", "你学会了吗？当你觉得心里酸酸的、特别想妈妈的时候，就可以说：", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_5a_yangyang", "", "I miss Mommy. 我想妈妈了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_game1_miss", "/audio/voice/dialogue/miss.mp3", "miss  想念", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_game1_mommy", "/audio/voice/dialogue/mommy.mp3", "mommy  妈妈", "", "response", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_dialogue3_game1_sentence", "", "I miss Mommy. 我想妈妈了。", "", "response", new String[]{"","","adam",""}),
        };
    }
}
