/*
 * Defines the two voice lines of scene 24 by id, each with its subtitle text and a four-string
 * array whose third entry is joy for the z line and adam for the yangyang line.
 */
package com.obmebex.ai.obteno.game.g.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音配置
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene24_1_z", "", "啊，我看到月之镜了，我们飞下去吧。The moon mirror is over there.", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("g_scene24_2_yangyang", "", "嗯！", "", "", new String[] { "1", "", "adam", "" }),
        };
    }
}
