/*
 * Voice table for dialogue 4, built the same way as dialogue 3: each entry has an id, a second
 * field, display text, a story, game or response category, and a four-slot string array. The story
 * entries pair an English sentence with its Chinese form. The game entries hold a ____ blank and
 * [name] markers. The response entries give each word with an audio path, ending with the whole
 * sentence.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The 5, 5a and 6 ids must stay identical to the strings in RDialogue4World.finalAudios, or that
 * list will name entries that do not exist here.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // There are fourteen entries. The is.mp3 and my.mp3 paths are the same files used by
        // dialogue 3.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_dialogue4_1_yangyang", "", "She is my sister.", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_1a_yangyang", "", "她是我妹妹。", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_2_yangyang", "p1[name]p2", "fantastic! ____跟我说，She is my sister.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_3_yangyang", "[name]p1", "____跟我说，She is my sister.", "", "game", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("r_dialogue4_4_chicken", "", "Who is she?", "", "story", new String[] { "", "", "dora", "" }),
                new JadeVoiceInfo("r_dialogue4_4a_chicken", "", "她是谁？", "", "story", new String[] { "", "", "dora", "" }),
                new JadeVoiceInfo("r_dialogue4_5_yangyang", "", "你学会了吗？当别人看到你的姐妹，问你她是谁的时候，你可以回答说：", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_5a_yangyang", "", "She is my sister. 她是我妹妹。", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_6_yangyang", "", "这里的 sister 既可以指姐姐，也可以指妹妹。", "", "story", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("r_dialogue4_game1_she", "/audio/voice/dialogue/she.mp3", "she  她", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_game1_sister", "/audio/voice/dialogue/sister.mp3", "sister  姐妹", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue4_game1_sentence", "", "She is my sister. 她是我妹妹。", "", "response", new String[] { "", "", "adam", "" }),
        };
    }
}
