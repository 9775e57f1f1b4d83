/*
 * Defines the two voice lines of scene 18, keyed t_scene18_1 and t_scene18_2 with a turtlepriest
 * suffix. Each carries Chinese text and the same four-string array, and both are assigned to the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 游戏语音配置. */
public class VoiceInfo extends JadeVoiceInfo {

    /** 游戏语音配置 */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("t_scene18_1_turtlepriest", "", "这里本来放着时间沙漏，hourglass of time，它和另一件宝物，时间钥匙，key of time，在一起，才能保证时间不会错乱。",
                        "", "", new String[]{"1", "", "老头", ""}),

                new JadeVoiceInfo("t_scene18_2_turtlepriest", "", "可是今天下午。。。",
                        "", "", new String[]{"1", "", "老头", ""}),

        };
    }
}
