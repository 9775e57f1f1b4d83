/*
 * Builds the voice table for the shoes dialogue as one JadeVoiceInfo array, where every entry's
 * first argument is a distinct name prefixed e_dialogue4_. The fifth argument tags each entry as
 * story, game or response, grouped by scene as the inline comments mark. EDialogue4World picks
 * e_dialogue4_5_yangyang, e_dialogue4_5a_yangyang and e_dialogue4_6_yangyang by these exact names
 * as its closing audio. Renaming any of those three entries therefore means changing that world
 * too.
 */
package com.obmebex.ai.obteno.game.e.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Word response entries point at clips under /audio/voice/dialogue/, and some of those
        // paths are shared with other packages. For example, i.mp3 also appears in the dialogue5
        // table. The sentence entry has no clip path, and scene 6 extends the lesson with a second
        // example about a dress.
        data = new JadeVoiceInfo[]{
                //4 剧情
                new JadeVoiceInfo("e_dialogue4_1_yangyang", "", "I like your shoes!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_1a_yangyang", "", "我喜欢你的鞋子！", "", "story", new String[]{"", "1", "adam", ""}),
                //4_2 游戏1
                new JadeVoiceInfo("e_dialogue4_2_yangyang", "p1[name]p2", "great！____ 跟我一起说: I like your shoes!", "", "game", new String[]{"", "1", "adam", ""}),
                //4_3 游戏1
                new JadeVoiceInfo("e_dialogue4_3_yangyang", "[name]p1", "____ 跟我一起说：I like your shoes!", "", "game", new String[]{"", "1", "adam", ""}),
                //4_4 剧情
                new JadeVoiceInfo("e_dialogue4_4_chicken", "", "Thank you! I like yours, too.", "", "story", new String[]{"", "1", "dora", ""}),
                new JadeVoiceInfo("e_dialogue4_4a_chicken", "", "谢谢！我也很喜欢你的。", "", "story", new String[]{"", "1", "dora", ""}),
                //4_5 剧情
                new JadeVoiceInfo("e_dialogue4_5_yangyang", "", "你学会了吗？当你看到别人穿了一双很漂亮的鞋子，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_5a_yangyang", "", "I like your shoes! 我喜欢你的鞋子！", "", "story", new String[]{"", "2", "adam", ""}),
                //4_6 剧情
                new JadeVoiceInfo("e_dialogue4_6_yangyang", "", "如果她穿了一件漂亮的裙子，可以说：I like your dress! 我喜欢你的裙子！", "", "story", new String[]{"", "1", "adam", ""}),



                //D_game_word 游戏单词
                new JadeVoiceInfo("e_dialogue4_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_game1_like", "/audio/voice/dialogue/like.mp3", "like 喜欢", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_game1_your", "/audio/voice/dialogue/your.mp3", "your 你的", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_game1_shoes", "/audio/voice/dialogue/shoes.mp3", "shoes 鞋子", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue4_game1_sentence", "", "I like your shoes! 我喜欢你的鞋子！", "", "response", new String[]{"", "2", "adam", ""}),

        };
    }
}
