/*
 * Voice table for this lesson, filled in the constructor as a single JadeVoiceInfo array. Ids
 * follow the pattern g_dialogue2_<step>_<speaker>, and an "a" suffix marks a follow-up line for
 * the same step. Each entry carries one of three categories: "story", "game" or "response".
 */
package com.obmebex.ai.obteno.game.g.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two "game" prompts put "[name]" in the second field where their text shows a "____"
        // blank. Each "response" word entry (sorry, i, am, late) points to its own clip under
        // /audio/voice/dialogue/, and a whole-sentence response entry follows them. The
        // four-element arrays differ mainly in their second element and in the name in the third
        // slot ("adam" or "dora"), so keep that shape when adding entries.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_dialogue2_1_yangyang", "", "Sorry, I am late.", "", "story", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_1a_yangyang", "", "对不起，我迟到了。", "","story", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_2_yangyang", "p1[name]p2", "fantastic！____ 跟我一起说: Sorry, I am late.", "","game", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_3_yangyang", "[name]p1", "____ 跟我一起说:  Sorry, I am late.", "","game", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_4_chicken", "", "It's alright.", "","story", new String[] {"", "1", "dora" , ""}),
                new JadeVoiceInfo("g_dialogue2_4a_chicken", "", "没关系。", "","story", new String[] {"", "4", "dora" , ""}),
                new JadeVoiceInfo("g_dialogue2_5_yangyang", "", "你学会了吗？当你跟好朋友约好了，但是你来晚了，可以这样向他道歉：", "","story", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_5a_yangyang", "", "Sorry, I am late. 对不起，我迟到了。", "","story", new String[] {"", "2", "adam" , ""}),

                new JadeVoiceInfo("g_dialogue2_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] {"", "6", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "16", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_game1_am", "/audio/voice/dialogue/am.mp3", "am 是", "", "response", new String[] {"", "2", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_game1_late", "/audio/voice/dialogue/late.mp3", "late 迟到", "", "response", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue2_game1_sentence", "", "Sorry, I am late. 对不起，我迟到了。", "", "response", new String[] {"", "2", "adam" , ""}),
        };
    }
}
