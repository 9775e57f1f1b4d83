/*
 * Holds the two voice lines that open chapter 2: the "_yangyang" line tagged "adam", then the "_z"
 * line tagged "joy". Only the first sets the second field, to "[name]p1".
 */
package com.obmebex.ai.obteno.game.j.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 章节开始
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter2start_1_yangyang", "[name]p1", "_____ 休息好了吗？Are you ready? 我们一起去北海道，找J精灵吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("j_chapter2start_2_z", "", "嗯，我们快点出发吧，let’s go！", "", "", new String[]{"", "", "joy", ""}),
        };
    }
}
