/*
 * Builds the voice table for the nice-picture dialogue as one JadeVoiceInfo array, where every
 * entry's first argument is a distinct name prefixed e_dialogue3_. The fifth argument tags each
 * entry as story, game or response, and the comments inside the array mark the scene each group
 * belongs to. The story and game entries have an empty or bracketed second argument. The word
 * response entries point at clips under /audio/voice/dialogue/, and the full-sentence response
 * entry leaves that argument empty.
 */
package com.obmebex.ai.obteno.game.e.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Scenes follow their numbered order, and a name with an a suffix follows its base line.
        // For example, e_dialogue3_1_yangyang carries the English line and e_dialogue3_1a_yangyang
        // carries its Chinese version.
        data = new JadeVoiceInfo[]{
//D_1 剧情
                new JadeVoiceInfo("e_dialogue3_1_yangyang", "", "nice picture!", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue3_1a_yangyang", "", "好漂亮的画！", "", "story", new String[]{"", "1", "adam", ""}),
//D_2 游戏1
                new JadeVoiceInfo("e_dialogue3_2_yangyang", "p1[name]p2", "awesome！____ 跟我一起说: Wow! nice picture!", "", "game", new String[]{"", "1", "adam", ""}),
//D_3 游戏1
                new JadeVoiceInfo("e_dialogue3_3_yangyang", "[name]p1", "____ 跟我一起说: Wow! nice picture!", "", "game", new String[]{"", "1", "adam", ""}),
//D_4 剧情
                new JadeVoiceInfo("e_dialogue3_4_chicken", "", "Thank you!", "", "story", new String[]{"", "2", "dora", ""}),
                new JadeVoiceInfo("e_dialogue3_4a_chicken", "", "谢谢！", "", "story", new String[]{"", "5", "dora", ""}),
//D_5 总结
                new JadeVoiceInfo("e_dialogue3_5_yangyang", "", "你学会了吗？当你觉得一幅画很漂亮的时候，可以说：", "", "story", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue3_5a_yangyang", "", "nice picture! 好漂亮的画！", "", "story", new String[]{"", "1", "adam", ""}),


//D_game_word 游戏单词
                new JadeVoiceInfo("e_dialogue3_game1_wow", "/audio/voice/dialogue/wow.mp3", "wow 哇", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue3_game1_nice", "/audio/voice/dialogue/nice.mp3", "nice 好", "", "response", new String[]{"", "2", "adam", ""}),
                new JadeVoiceInfo("e_dialogue3_game1_picture", "/audio/voice/dialogue/picture.mp3", "picture 画", "", "response", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("e_dialogue3_game1_sentence", "", "Wow! nice picture! 哇！好漂亮的画！", "", "response", new String[]{"", "1", "adam", ""}),

        };
    }
}
