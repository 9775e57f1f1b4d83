/*
 * Lists the four voice lines of scene 32a in order, each with its key, its text and a four-element
 * string array.
 */
package com.obmebex.ai.obteno.game.e.scene32a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The third array element follows the key suffix: adam for the _yangyang keys and joy for
        // the _z keys. The first element is 1 in all four entries.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene32a_1_yangyang", "", "我们进到龙穴里了。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32a_2_z", "", "可是 draco the dragon 怎么不在这里？Where is he?", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene32a_3_yangyang", "", "那边有一扇门打开了。我们进去看看吧, let's have a look.", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene32a_4_z", "", "嗯，好！", "", "", new String[] {"1", "", "joy", ""})
        };
    }
}
