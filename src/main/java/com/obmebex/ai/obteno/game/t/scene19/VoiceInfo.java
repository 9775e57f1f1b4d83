/*
 * Defines the three voice lines of scene 19, keyed t_scene19_1 through t_scene19_3 with a
 * turtlepriest suffix. Each carries Chinese text and the same four-string array used in scene 18,
 * and all are assigned to the inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 游戏语音配置. */
public class VoiceInfo extends JadeVoiceInfo {

    /** 游戏语音配置 */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("t_scene19_1_turtlepriest", "", "我正在，temple，里巡视，突然闯进来一群蒙面人。",
                        "", "", new String[]{"1", "", "老头", ""}),

                new JadeVoiceInfo("t_scene19_2_turtlepriest", "", "抢走了，hourglass of time。",
                        "", "", new String[]{"1", "", "老头", ""}),

                new JadeVoiceInfo("t_scene19_3_turtlepriest", "", "还把我绑了起来。",
                        "", "", new String[]{"1", "", "老头", ""}),

        };
    }
}
