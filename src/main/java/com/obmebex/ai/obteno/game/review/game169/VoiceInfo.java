/*
 * Lists the voice lines by key, each with its script text and an array of extra fields.
 * ReviewGame169World plays g_game169_6_yangyang as the hint when the machine stage is entered, and
 * passes g_game169_7_yangyang to the times-up step.
 */
package com.obmebex.ai.obteno.game.review.game169;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音配置文件
 */
public class VoiceInfo extends JadeVoiceInfo {


    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_game169_0a_all", "", "g, grapes, 葡萄。/ggg/ grapes", "", "", new String[]{"0", "", "合音", "", "G"}),
                new JadeVoiceInfo("g_game169_0b_yangyang", "", "grapes 的第一个字母是 g", "", "", new String[]{"0", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game169_4_yangyang", "", "这是一个水果机器，在这条红线划过，grapes，的时候，我们像这样，按下按钮，就能得分。注意不要按到其他水果哦。", "", "", new String[]{"1", "动画演示", "adam", "", "G"}),
                new JadeVoiceInfo("g_game169_5_yangyang", "", "准备好了吗？", "", "", new String[]{"1", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game169_6_yangyang", "[name]p1", "_____在红线划过，grapes，的时候，快速按下按钮。find the grapes.", "", "hint", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game169_7_yangyang", "", "时间到了，来看看你的成绩吧。", "", "story", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "response", new String[]{"", "", "合音", "", "G"}),
        };
    }
}
