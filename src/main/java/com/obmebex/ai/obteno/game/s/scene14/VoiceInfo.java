/*
 * Lists the three voiced lines of scene 14, each with a clip name, mixed Chinese and English
 * subtitle text and an extra array naming the voice actor.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // 名称，（空），台词，（空），（空），附加信息（含配音演员）
                new JadeVoiceInfo("s_scene14_1_smalls", "", "这里是飞船，spaceship，的控制室!", "", "", new String[]{"1", "", "mila", ""}),
                new JadeVoiceInfo("s_scene14_2_yangyang", "", "看！出来了一张/sss/spaceship，宇宙飞船，的能量卡片。An energy card！", "", "", new String[]{"1", "", "owen", ""}),
                new JadeVoiceInfo("s_scene14_3_z", "", "great！spaceship，宇宙飞船", "", "", new String[]{"1", "", "ruby", ""}),
        };
    }
}
