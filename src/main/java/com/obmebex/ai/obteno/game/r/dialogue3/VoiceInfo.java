/*
 * Voice table for dialogue 3, where each JadeVoiceInfo holds an id, a second field, display text,
 * a category of story, game or response, and a four-slot string array. The story entries give an
 * English sentence and its Chinese form. The game entries carry a ____ blank in their text and
 * [name] markers in their second field. The response entries list each word with its own audio
 * path, then the full sentence.
 */
package com.obmebex.ai.obteno.game.r.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Ids here must match the strings RDialogue3World puts in finalAudios, which are the 5, 5a and 6
 * entries, so renaming one of those ids needs the same edit there.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // There are fourteen entries. Paths such as is.mp3 and my.mp3 under /audio/voice/dialogue/
        // are also used by dialogue 4.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_dialogue3_1_yangyang", "", "He is my brother.", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_1a_yangyang", "", "他是我哥哥。", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_2_yangyang", "p1[name]p2", "great job! ____跟我说，He is my brother.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_3_yangyang", "[name]p1", "____跟我说，He is my brother.", "", "game", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("r_dialogue3_4_chicken", "", "Who is he?", "", "story", new String[] { "", "", "dora", "" }),
                new JadeVoiceInfo("r_dialogue3_4a_chicken", "", "他是谁？", "", "story", new String[] { "", "", "dora", "" }),
                new JadeVoiceInfo("r_dialogue3_5_yangyang", "", "你学会了吗？当别人看到你的兄弟，问你他是谁的时候，你可以回答说：", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_5a_yangyang", "", "He is my brother. 他是我哥哥。", "", "story", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_6_yangyang", "", "这里的 brother 既可以指哥哥，也可以指弟弟。", "", "story", new String[] { "", "", "adam", "" }),

                new JadeVoiceInfo("r_dialogue3_game1_he", "/audio/voice/dialogue/he.mp3", "he  他", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_game1_brother", "/audio/voice/dialogue/brother.mp3", "brother  兄弟", "", "response", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("r_dialogue3_game1_sentence", "", "He is my brother. 他是我哥哥。", "", "response", new String[] { "", "", "adam", "" }),
        };
    }
}
