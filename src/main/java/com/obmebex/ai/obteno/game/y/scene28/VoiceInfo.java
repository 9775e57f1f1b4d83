/*
 * Lists the four voice lines of scene 28 in the inherited data array.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Each entry pairs a key of the form y_scene28_<index>_<suffix> with bilingual subtitle
        // text and a five-string array; the three entries with the suffix host share the same
        // third array item.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene28_1_host", "", "第三轮比赛结束了，Round Three is over. 评委们品尝过所有选手做的甜品后，已经给出了最终得分，大家请看。", "", "", new String[]{"1", "", "felix", "", ""}),
                new JadeVoiceInfo("y_scene28_2_z", "", "Oh no! 我们这一轮分数最低，只得了1分！", "", "", new String[]{"1", "", "lena", "", ""}),
                new JadeVoiceInfo("y_scene28_3_host", "", "最后一轮甜品比赛的第一名是，牦牛，yak厨师。The winner of the dessert round is Chef Yak.", "", "", new String[]{"1", "", "felix", "", ""}),
                new JadeVoiceInfo("y_scene28_4_host", "", "三轮比赛的分数相加，总分数最高的，yak厨师，获得了本届厨神大赛的冠军，Chef Yak is the champion of this year's cooking contest. 祝贺你！Congratulations!", "", "", new String[]{"1", "", "felix", "", ""}),
        };
    }
}
