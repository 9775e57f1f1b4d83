/*
 * Holds the voice table for this lesson, one entry per clip. Each entry gives a clip key, a second
 * field, the spoken text, a category of story, game or response, and a four-string array. The
 * second field holds an audio path on the single-word entries and a bracketed pattern on the two
 * game prompts, and is empty otherwise. Keys follow a g_dialogue4_ prefix with a scene number and
 * an optional a suffix for the paired Chinese line.
 */
package com.obmebex.ai.obteno.game.g.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The 5, 5a and 6 keys are the ones GDialogue4World lists as its closing audios, so
        // renaming any of them means changing both files. The five single-word response entries
        // point at shared files under /audio/voice/dialogue/, and the dialogue5 table reuses some
        // of those same files. The sentence entry has no path and carries the full sentence in
        // both languages.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_dialogue4_1_yangyang", "", "I broke your pencil. Sorry.", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_1a_yangyang", "", "我把你的铅笔弄坏了，对不起。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: I broke your pencil. Sorry.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：I broke your pencil. Sorry.", "", "game", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_4_chicken", "", "It's okay.", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("g_dialogue4_4a_chicken", "", "没关系。", "", "story", new String[] { "", "1", "dora", "" }),
                new JadeVoiceInfo("g_dialogue4_5_yangyang", "", "你学会了吗？如果你不小心弄坏了朋友的东西，比如一支笔，想向他道歉，可以说：", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_5a_yangyang", "", "I broke your pencil. Sorry. 我把你的铅笔弄坏了，对不起。", "", "story", new String[] { "", "2", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_6_yangyang", "", "如果您弄坏了别人的一个玩具，可以说：I broke your toy. Sorry. 我把你的玩具弄坏了，对不起。", "", "story", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_broke", "/audio/voice/dialogue/broke.mp3", "broke 弄坏", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_pencil", "/audio/voice/dialogue/pencil.mp3", "pencil 铅笔", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] { "", "1", "adam", "" }),
                new JadeVoiceInfo("g_dialogue4_game1_sentence", "", "I broke your pencil. Sorry. 我把你的铅笔弄坏了，对不起。", "", "response", new String[] { "", "2", "adam", "" }),
        };
    }

}
