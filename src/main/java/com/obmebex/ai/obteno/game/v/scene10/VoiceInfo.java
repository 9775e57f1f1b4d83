/*
 * Lists the three voice lines of this scene. Each has an id, its spoken text and an array of extra
 * fields, all passed unchanged to JadeVoiceInfo.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene10_1_z", "", "vitamins 都装好了！可以分给小狗吃了。", "", "", new String[] { "1", "vitamins 读错了", "joy","" }),
                new JadeVoiceInfo("v_scene10_2_vet", "", "thank you！我现在带你们去拿要送给大小V精灵的东西吧。Come with me.", "", "", new String[] { "1", "", "兽医，男成人2","" }),
                new JadeVoiceInfo("v_scene10_3_all", "", "okay~", "", "", new String[] { "1", "", "adam&joy","" }),
        };
    }
}
