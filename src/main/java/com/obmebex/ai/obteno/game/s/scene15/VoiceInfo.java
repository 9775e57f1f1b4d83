/*
 * Holds scene 15's one voiced countdown line, with its subtitle text and an extra array naming the
 * voice actor.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // 名称，（空），台词，（空），（空），附加信息（含配音演员）
                new JadeVoiceInfo("s_scene15_1_speaker", "", "飞船 spaceship，准备！倒数！3,2,1，发射升空！", "", "", new String[]{"1", "", "晨曦", ""}),
        };
    }
}
