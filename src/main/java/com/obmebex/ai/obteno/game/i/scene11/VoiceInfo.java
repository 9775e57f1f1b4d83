/*
 * Builds the scene 11 voice-line table, replacing the inherited data with six dialogue rows keyed
 * i_scene11_<step>_<speaker>. Each row has spoken text and a four-string array whose first slot is
 * "1" and whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Two rows give "adam&joy" as a joint speaker.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene11_1_robot", "", "你们的房间到了，有什么事可以随时叫我。Let me know if you need anything.", "", "", new String[]{"1", "", "dora", ""}),
                new JadeVoiceInfo("i_scene11_2_all", "", "thank you！", "", "", new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("i_scene11_3_bigi", "", "阳阳小z，我们刚刚接到电话，说展馆里的昆虫生成器不见了，我和小i精灵要马上回展馆去看一下。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene11_4_all", "", "我们也一起去吧。", "", "", new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("i_scene11_4a_z", "", "Let us come with you!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("i_scene11_5_bigi", "", "也好，我们快走吧。", "", "", new String[]{"1", "", "charlie", ""}),


        };
    }
}
