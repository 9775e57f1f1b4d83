/*
 * Defines the one scene 17 voice entry, l_scene17_1_fairy, in the same format as the scene 16
 * voice list.
 */
package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        data= new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_scene17_1_fairy","","这里就是左右山谷 left and right valley，现在就进入左右考验吧！","","",new String[]{"1","","mira",""}) };
    }

}
