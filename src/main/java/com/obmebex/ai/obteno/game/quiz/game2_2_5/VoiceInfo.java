/*
 * Declares the two narration entries the world plays by question type. The q2 entry has the same
 * prompt text as q1 and names the q1 key in brackets.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频描述文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game2_2_5_q1_yangyang", "", "点点旗子来听声音，把旗子和这个地方的第一个字母连起来。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("quiz_game2_2_5_q2_yangyang", "[quiz_game2_2_5_q1_yangyang]", "点点旗子来听声音，把旗子和这个地方的第一个字母连起来。", "", "", new String[]{"", "", "adam", ""})
        };
    }

}
