/*
 * Holds this package's two voice lines in order, with z speaking first and yangyang replying
 * second.
 */
package com.obmebex.ai.obteno.game.a.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id is built from the package name, the line's position and the speaker, such as
        // a_chapter2finish_1_z.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_chapter2finish_1_z", "", "阳阳，Ant长老能帮我们找到A精灵的线索吗？Can the elder ant help us?", "", "",new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_chapter2finish_2_yangyang", "", "小z别急，先休息一下，let's take a break first，等我们一会见到他就知道了。", "", "",new String[]{"1", "", "adam", ""})
        };
    }

}
