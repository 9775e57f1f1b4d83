/*
 * Holds two voice entries; the first carries "[name]p1" in its second slot and text opening with
 * underscores, the second leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.b.chapter2start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_chapter2start_1_yangyang", "[name]p1", "____你回来啦，you are back! 巴西狂欢节的花车真好看。我们快去看看后面的花车吧。",
                        "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_chapter2start_2_z", "", "好呀好呀，let’s go！",
                        "", "", new String[]{"", "", "joy", ""})};
    }
}
