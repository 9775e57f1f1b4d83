/*
 * Lists the voice entries that the world plays by key. There is one question prompt per variant
 * and one entry per answer choice, keyed v_choice_ plus the control tag.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Question entries leave the audio file field empty, while choice entries name an mp3
        // file.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("quiz_game9_1_4_q1_yangyang", "", "下面哪只蚂蚁工作很忙，要寻找食物，打扫卫生，还要照顾蚂蚁皇后和蚂蚁宝宝们。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("quiz_game9_1_4_q2_yangyang", "", "下面哪只蚂蚁的工作是保护大家，随时准备打跑闯进来的陌生蚂蚁。", "", "",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_1","worker_ant.mp3","worker ant 工人蚂蚁","","",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_choice_2","soldier_ant.mp3","soldier ant 士兵蚂蚁","","",
                        new String[]{"", "", "adam", ""})
        };
    }

}
