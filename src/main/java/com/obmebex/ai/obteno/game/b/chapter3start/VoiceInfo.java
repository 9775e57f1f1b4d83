/*
 * Holds two voice entries; the first carries "[name]p1" in its second slot and text opening with
 * underscores, the second leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.b.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter3start_1_yangyang", "[name]p1", "_____欢迎回来，我们快去找警察叔叔帮忙，把大B精灵的蓝宝石找回来。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_chapter3start_2_z", "", "嗯，我们现在就出发。Let’s go！", "", "",
                        new String[]{"", "", "joy", ""})};
    }
}
