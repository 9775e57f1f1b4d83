/*
 * Declares the two voice lines of scene x.scene00b, one per speaker, each with Chinese and English
 * text and a speaker tag of adam or joy.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 配音配置类
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * 构造函数
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene00b_1_yangyang", "", "咦？门上有张纸条。There’s a note.", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("x_scene00b_2_z", "", "我来看看。Let me have a look.", "", "", new String[]{"1","","joy",""}),
        };
    }

}
