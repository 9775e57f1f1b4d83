/*
 * Voice table for the dialogue "Now it's your turn.", keyed by ids that start with i_dialogue2_.
 * Steps 1 and 4 pair an English story line with a Chinese one whose id adds a after the step
 * number, and step 5 pairs a Chinese lead-in with the bilingual sentence. The two chicken entries
 * of step 4 carry dora as the third option and every other entry carries adam. Steps 2 and 3 are
 * game prompts with a name slot, and the game1 entries are responses, one for each word of the
 * sentence plus one for the whole sentence.
 */
package com.obmebex.ai.obteno.game.i.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no state of its own beyond the inherited data array filled in the constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Each entry gives an id, a second field, the display text, an empty fourth field, a
        // category (story, game or response) and a four-slot string array whose first and last
        // slots are empty. The second field is empty for story lines and for the sentence
        // response. For each word response it is an mp3 path under /audio/voice/dialogue/. For the
        // game prompts it is a name pattern, p1[name]p2 or [name]p1, whose [name] lines up with
        // the ____ blank in the display text.
        data = new JadeVoiceInfo[] {

                // 1.now it's your turn
                new JadeVoiceInfo("i_dialogue2_1_yangyang",
                        "",
                        "Now it's your turn.",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),
                
                // 1.现在轮到你了
                new JadeVoiceInfo("i_dialogue2_1a_yangyang",
                        "",
                        "现在轮到你了。",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),

                // 2.fantastic ____跟我一起说：now it's your turn
                new JadeVoiceInfo("i_dialogue2_2_yangyang",
                        "p1[name]p2",
                        "fantastic！____ 跟我一起说: Now it's your turn.",
                        "",
                        "game",
                        new String[] { "", "1", "adam", "" }),
                
                // 3.伴读， ____跟我一起说：now it's your turn
                new JadeVoiceInfo("i_dialogue2_3_yangyang",
                        "[name]p1",
                        "____ 跟我一起说: Now it's your turn.",
                        "",
                        "game",
                        new String[] { "", "1", "adam", "" }),
                
                // 4.thank you
                new JadeVoiceInfo("i_dialogue2_4_chicken",
                        "",
                        "Thank you!",
                        "",
                        "story",
                        new String[] { "", "1", "dora", "" }),
                
                // 4.吵吵，thank you
                new JadeVoiceInfo("i_dialogue2_4a_chicken",
                        "",
                        "谢谢！",
                        "",
                        "story",
                        new String[] { "", "1", "dora", "" }),
                
                // 5.羊羊，你学会了吗？
                new JadeVoiceInfo("i_dialogue2_5_yangyang",
                        "",
                        "你学会了吗？当你已经玩好了，可以跟排队的小朋友说：",
                        "",
                        "story",
                        new String[] { "", "1", "adam", "" }),
                
                // 5.now it's your turn
                new JadeVoiceInfo("i_dialogue2_5a_yangyang",
                        "",
                        "Now it's your turn. 现在轮到你了。",
                        "",
                        "story",
                        new String[] { "", "2", "adam", "" }),
                
                
                new JadeVoiceInfo("i_dialogue2_game1_now",
                        "/audio/voice/dialogue/now.mp3",
                        "now 现在",
                        "",
                        "response",
                        new String[] { "", "2", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue2_game1_its",
                        "/audio/voice/dialogue/its.mp3",
                        "it's 它是",
                        "",
                        "response",
                        new String[] { "", "2", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue2_game1_your",
                        "/audio/voice/dialogue/your.mp3",
                        "your 你的",
                        "",
                        "response",
                        new String[] { "", "6", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue2_game1_turn",
                        "/audio/voice/dialogue/turn.mp3",
                        "turn 轮流",
                        "",
                        "response",
                        new String[] { "", "1", "adam", "" }),
                
                new JadeVoiceInfo("i_dialogue2_game1_sentence",
                        "",
                        "Now it's your turn. 现在轮到你了。",
                        "",
                        "response",
                        new String[] { "", "2", "adam", "" }),

        };
    }
}
