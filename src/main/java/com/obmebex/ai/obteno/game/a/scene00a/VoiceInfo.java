/*
 * Registers two voice entries, each keyed by an id and carrying subtitle text that mixes Chinese
 * and English, plus a four-element string array.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
        	new JadeVoiceInfo("a_scene00a_0_yangyang", "", "wow，好漂亮，so pretty!", "", "", false, new String[] { "1", "", "adam", "" }),
        	new JadeVoiceInfo("a_scene00a_1_z", "", "到了！We are here! 这里就是A精灵的家了。", "", "", false, new String[] { "1", "", "joy", "" }),
        };
    }
}
