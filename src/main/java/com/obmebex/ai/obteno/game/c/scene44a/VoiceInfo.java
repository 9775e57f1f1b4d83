/*
 * Lists the four voiced lines of scene 44a in order, with their subtitle text, keyed as
 * c_scene44a_<order>_<speaker>. Lines by the same speaker share the same third value in their
 * trailing array, as the two mom entries show.
 */
package com.obmebex.ai.obteno.game.c.scene44a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene44a_1_mom", "", "今天谢谢你们了。", "", "", false, new String[] { "1", "", "mei", "" }),
                new JadeVoiceInfo("c_scene44a_2_dad", "", "嗯，吃完蛋糕我们还要赶回葡萄园，去摘葡萄。", "", "", false, new String[] { "1", "", "paul", "" }),
                new JadeVoiceInfo("c_scene44a_3_yangyang", "", "叔叔阿姨，我们也一起来帮忙吧。Can we come along? We can help!", "", "", false, new String[] { "1", "", "ben", "" }),
                new JadeVoiceInfo("c_scene44a_4_mom", "", "好呀！", "", "", false, new String[] { "1", "", "mei", "" }),
        };
    }
}
