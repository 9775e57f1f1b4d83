/*
 * Holds the voice lines of the fifth dialogue game as a JadeVoiceInfo table filled in the
 * constructor. Story entries come in pairs: an English line, then its Chinese version under the
 * same id plus a. The 4 pair names dora in the third slot of the last array, and every other entry
 * names adam.
 */
package com.obmebex.ai.obteno.game.z.dialogue5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Response entries list the four words of the target sentence, each with a shared file
        // under /audio/voice/dialogue, then the whole sentence with no path. The two game entries
        // put [name] in their pattern where their text shows the ____ blank, and the 2 entry's
        // pattern also starts with p1.
        data = new JadeVoiceInfo[]{
                //system dialogue
                new JadeVoiceInfo("z_dialogue5_1_yangyang", "", "Mmm, something smells good!", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_1a_yangyang", "", "嗯~~闻起来好香啊！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_2_yangyang", "p1[name]p2", "great work! ____跟我说，Mmm, something smells good!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_3_yangyang", "[name]p1", "____跟我说，Mmm, something smells good!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_4_chicken", "", "It is fresh bread from the bakery.", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue5_4a_chicken", "", "是刚出炉的面包。", "", "story", new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("z_dialogue5_5_yangyang", "", "你学会了吗？当你闻到一股特别香的味道，可以说：", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_5a_yangyang", "", "Mmm, something smells good! 嗯~~闻起来好香啊！", "", "story", new String[]{"", "", "adam", ""}),

                //game dialogue
                new JadeVoiceInfo("z_dialogue5_game1_mmm", "/audio/voice/dialogue/mmm.mp3", "mmm", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_game1_something", "/audio/voice/dialogue/something.mp3", "something 某个东西", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_game1_smells", "/audio/voice/dialogue/smells.mp3", "smells  闻", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_game1_good", "/audio/voice/dialogue/good.mp3", "Good 好", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("z_dialogue5_game1_sentence", "", "Mmm, something smells good! 嗯~~闻起来好香啊！", "", "response", new String[]{"", "", "adam", ""}),
        };
    }

}
