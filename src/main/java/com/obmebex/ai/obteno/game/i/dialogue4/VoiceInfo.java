/*
 * Voice table for the dialogue "You go first.", keyed by ids that start with i_dialogue4_. Steps 1
 * and 4 pair an English story line with a Chinese one whose id adds a after the step number, and
 * step 5 pairs a Chinese lead-in with the bilingual sentence. The step 4 chicken lines carry dora
 * and the rest carry adam. Steps 2 and 3 are game prompts with a name slot, and the game1
 * responses cover you, go and first plus the whole sentence.
 */
package com.obmebex.ai.obteno.game.i.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Uses the same layout as the other dialogue tables: id, then an empty field, a name
        // pattern or an mp3 path, then display text, an empty field, the category, and a four-slot
        // array with empty first and last slots. The word responses point to you.mp3, go.mp3 and
        // first.mp3 in the shared /audio/voice/dialogue/ folder. The sentence response leaves its
        // path empty.
        data = new JadeVoiceInfo[] {

                // 1.you go first
                new JadeVoiceInfo("i_dialogue4_1_yangyang",
                        "",
                        "You go first.",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),
                
                // 1.你先来吧
                new JadeVoiceInfo("i_dialogue4_1a_yangyang",
                        "",
                        "你先来吧。",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),

                // 2.great ____跟我一起说：you go first
                new JadeVoiceInfo("i_dialogue4_2_yangyang",
                        "p1[name]p2",
                        "great！____ 跟我一起说: You go first.",
                        "",
                        "game",
                        new String[] { "", "1", "adam", "" }),
                
                // 3.伴读，____跟我一起说：you go first.
                new JadeVoiceInfo("i_dialogue4_3_yangyang",
                        "[name]p1",
                        "____ 跟我一起说：You go first.",
                        "",
                        "game",
                        new String[] { "", "1", "adam", "" }),
                
                // 4.thanks
                new JadeVoiceInfo("i_dialogue4_4_chicken",
                        "",
                        "Thanks.",
                        "",
                        "story",
                        new String[] { "", "1", "dora", "" }),
                
                // 4.吵吵，谢谢
                new JadeVoiceInfo("i_dialogue4_4a_chicken",
                        "",
                        "谢谢。",
                        "",
                        "story",
                        new String[] { "", "2", "dora", "" }),
                
                // 5.羊羊，你学会了吗？
                new JadeVoiceInfo("i_dialogue4_5_yangyang",
                        "",
                        "你学会了吗？当你想让其他小朋友先玩的时候，可以对他说：",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),
                
                // 5.you go first
                new JadeVoiceInfo("i_dialogue4_5a_yangyang",
                        "",
                        "You go first. 你先来吧。",
                        "",
                        "story",
                        new String[] { "", "2", "adam", "" }),
                
                
                new JadeVoiceInfo("i_dialogue4_game1_you",
                        "/audio/voice/dialogue/you.mp3",
                        "you 你",
                        "",
                        "response",
                        new String[] { "", "16", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue4_game1_go",
                        "/audio/voice/dialogue/go.mp3",
                        "go 去",
                        "",
                        "response",
                        new String[] { "", "2", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue4_game1_first",
                        "/audio/voice/dialogue/first.mp3",
                        "first 第一",
                        "",
                        "response",
                        new String[] { "", "1", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue4_game1_sentence",
                        "",
                        "You go first. 你先来吧。",
                        "",
                        "response",
                        new String[] { "", "2", "adam", "" }),
        };
    }
}
