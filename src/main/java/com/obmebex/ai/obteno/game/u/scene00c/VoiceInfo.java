/*
 * Fills the inherited data array with one voice line, u_scene00c_1_z, giving its text and a joy
 * tag in the third slot.
 */
package com.obmebex.ai.obteno.game.u.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] voiceInfoArray = {
                new JadeVoiceInfo("u_scene00c_1_z", "", "look！就是这张照片上的地方，/uuu/upside down 小镇，倒过来的小镇。", "", "", new String[]{"", "", "joy", ""})
        };
        data = voiceInfoArray;
    }
}
