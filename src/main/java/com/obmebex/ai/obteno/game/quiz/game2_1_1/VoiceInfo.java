package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // q3, q4, q7 and q8 reuse the audio of q1, q2, q5 and q6 through the bracketed references,
        // and their texts are identical. They differ only in that the asset plays plain word
        // voices for them instead of obteno voices.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game2_1_1_q1_yangyang","p1[word1]p2[word2]p3","我们来给单词分分类，把开头字母是_____的放进蓝色盒子里，开头字母是_____的放进绿色盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q2_yangyang","p1[word1]p2[word2]p3","我们来给单词分分类，把开头字母是_____的放进左边的盒子里，开头字母是_____的放进右边的盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q3_yangyang","[quiz_game2_1_1_q1_yangyang]","我们来给单词分分类，把开头字母是_____的放进蓝色盒子里，开头字母是_____的放进绿色盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q4_yangyang","[quiz_game2_1_1_q2_yangyang]","我们来给单词分分类，把开头字母是_____的放进左边的盒子里，开头字母是_____的放进右边的盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q5_yangyang","p1[word1]p2[word2]p3","我们来给单词分分类，把结尾字母是_____的放进蓝色盒子里，开头字母是_____的放进绿色盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q6_yangyang","p1[word1]p2[word2]p3","我们来给单词分分类，把结尾字母是_____的放进左边的盒子里，开头字母是_____的放进右边的盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q7_yangyang","[quiz_game2_1_1_q5_yangyang]","我们来给单词分分类，把结尾字母是_____的放进蓝色盒子里，开头字母是_____的放进绿色盒子里。","","",new String[]{"","","adam",""}),
                new JadeVoiceInfo("quiz_game2_1_1_q8_yangyang","[quiz_game2_1_1_q6_yangyang]","我们来给单词分分类，把结尾字母是_____的放进左边的盒子里，开头字母是_____的放进右边的盒子里。","","",new String[]{"","","adam",""}),
        };
    }

}
