/*
 * Holds the two voice lines of this scene. The suffix of each id matches the third string of its
 * array: _z goes with joy and _yangyang with adam.
 */
package com.obmebex.ai.obteno.game.j.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The second field and the two fields after the text are empty in both entries.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter5finish_1_z","","原来抓走大J精灵的是，jaguar，大J精灵已经被他带去了宝藏岛，我们快去把大J精灵救回来吧。 We have to save the big J fairy!","","",new String[]{"","","joy",""}),
                new JadeVoiceInfo("j_chapter5finish_2_yangyang","","小z先别急，我们来休息一下，等养足精神再一起出发，救回大J精灵。","","",new String[]{"","","adam",""}),
        };
    }
}
