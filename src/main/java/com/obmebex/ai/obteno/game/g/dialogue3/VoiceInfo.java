/*
 * Voice table for this lesson, filled in the constructor as a single JadeVoiceInfo array whose ids
 * follow the pattern g_dialogue3_<step>_<speaker>. Entries fall into the categories "story",
 * "game" and "response". The story ids for steps 5, 5a and 6 are the ones GDialogue3World lists as
 * finalAudios, so renaming one of them means changing both places.
 */
package com.obmebex.ai.obteno.game.g.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The "game" prompts pair "[name]" in the second field with a "____" blank in the text.
        // Each "response" word entry points to a clip under /audio/voice/dialogue/; the sorry and
        // i clips are the same files the dialogue2 table uses, while lost uses lost2.mp3. A
        // whole-sentence response entry closes the list.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_dialogue3_1_yangyang", "", "Sorry, I lost your book.", "", "story", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_1a_yangyang", "", "对不起，我把你的书弄丢了。", "","story", new String[] {"", "1", "adam" , ""}),

                new JadeVoiceInfo("g_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: Sorry, I lost your book.", "","game", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: Sorry, I lost your book.", "","game", new String[] {"", "1", "adam" , ""}),

                new JadeVoiceInfo("g_dialogue3_4_chicken", "", "Don't worry. We can find it.", "","story", new String[] {"", "1", "dora" , ""}),
                new JadeVoiceInfo("g_dialogue3_4a_chicken", "", "别担心，我们能找到它。", "","story", new String[] {"", "1", "dora" , ""}),

                new JadeVoiceInfo("g_dialogue3_5_yangyang", "", "你学会了吗？当你不小心弄丢了别人的东西，比如一本书，要向他道歉，可以说：", "","story", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_5a_yangyang", "", "Sorry, I lost your book. 对不起，我把你的书弄丢了。", "","story", new String[] {"", "2", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_6_yangyang", "", "如果你弄丢了别人的一支笔，可以说，Sorry, I lost your pen. 对不起，我把你的笔弄丢了。", "","story", new String[] {"", "1", "adam" , ""}),

                new JadeVoiceInfo("g_dialogue3_game1_sorry", "/audio/voice/dialogue/sorry.mp3", "sorry 对不起", "", "response", new String[] {"", "6", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] {"", "16", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_game1_lost", "/audio/voice/dialogue/lost2.mp3", "lost 丢了", "", "response", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[] {"", "6", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_game1_book", "/audio/voice/dialogue/book.mp3", "book 书", "", "response", new String[] {"", "1", "adam" , ""}),
                new JadeVoiceInfo("g_dialogue3_game1_sentence", "", "Sorry, I lost your book. 对不起，我把你的书弄丢了。", "", "response", new String[] {"", "2", "adam" , ""}),
        };
    }
}
