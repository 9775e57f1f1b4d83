/*
 * Lists scene 13's five voice lines in dialogue order, keyed v_scene13_<n>_<speaker>. Each entry
 * holds its spoken text and a four-field string array whose third field changes with the speaker.
 */
package com.obmebex.ai.obteno.game.v.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The closing line is spoken by everyone, and its third field joins two voice tags with an
        // ampersand. Every entry's first field is 1.
        data = new JadeVoiceInfo[] {
                // 仙子：这里就是旅游公司了。We are here!
                new JadeVoiceInfo("v_scene13_1_z", "", "这里就是旅游公司了。We are here!", "", "",
                        new String[] {"1", "", "joy", ""}),
                // 租车经理：你们好呀，有什么可以帮你们的吗？How may I help you today?
                new JadeVoiceInfo("v_scene13_2_carrentalagent", "", "你们好呀，有什么可以帮你们的吗？How may I help you today?", "", "",
                        new String[] {"1", "", "租车经理，男成人4", ""}),
                // 阳阳：叔叔，我们想要租一辆车去一个村庄，village。
                new JadeVoiceInfo("v_scene13_3_yangyang", "", "叔叔，我们想要租一辆车去一个村庄，village。", "", "",
                        new String[] {"1", "", "adam", ""}),
                // 租车经理：no problem! 你们跟我来吧。Follow me.
                new JadeVoiceInfo("v_scene13_4_carrentalagent", "", "no problem! 你们跟我来吧。Follow me.", "", "",
                        new String[] {"1", "", "租车经理，男成人4", ""}),
                // 全员：好！
                new JadeVoiceInfo("v_scene13_5_all", "", "好！", "", "",
                        new String[] {"1", "", "adam&joy", ""})
        };
    }
}
