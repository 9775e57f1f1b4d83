/*
 * Holds scene 23's one spoken line, keyed q_scene23_1_z, with its text in Chinese and English.
 */
package com.obmebex.ai.obteno.game.q.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音播放
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene23_1_z", "", "门没锁，我们快进去！Let's go inside!", "", "",
                        new String[]{"1", "", "lily", ""})
        };
    }
}
