/*
 * Declares the five voice lines of d.scene00e, each with a key, display text and a four-element
 * string array.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys ending in _z carry joy in the array's third slot and the yangyang keys carry adam;
        // the second slot holds a Chinese delivery note where there is one.
        data = new JadeVoiceInfo[]{

                /** 关卡语音 **/

                new JadeVoiceInfo("d_scene00e_1_z", "", "你也快点进来吧。You should come in too!", "", "", new String[]{"1", "", "joy", ""}),

                new JadeVoiceInfo("d_scene00e_2_yangyang", "", "嗯~~~~", "", "", new String[]{"1", "有点犹豫", "adam", ""}),
                new JadeVoiceInfo("d_scene00e_3_yangyang", "", "woah~~~", "", "", new String[]{"1", "被吓到", "adam", ""}),
                new JadeVoiceInfo("d_scene00e_4_yangyang", "", "哎呀！", "", "", new String[]{"1", "掉进水里", "adam", ""}),
                new JadeVoiceInfo("d_scene00e_5_z", "", "看！Look! 那边出来了一个娃娃，/ddd/doll.", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
