/*
 * Lists the four voice lines for scene 14, all in group "1", for the constructor to store in data.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // KScene14World's cutscene hooks its title calls to the first two keys, so renaming them
        // breaks that link.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene14_2_koala", "","这里就是，Korea，非常著名的，首尔塔。",
                        "", "", new String[] { "1", "", "tom", "" }),

                new JadeVoiceInfo("k_scene14_3_yangyang", "","嗯，我们进去看看吧。",
                        "", "", new String[] { "1", "", "sam", "" }),

                new JadeVoiceInfo("k_scene14_4_z", "","Again? 怎么又有这些奇怪的叶子了？",
                        "", "", new String[] { "1", "", "lily", "" }),

                new JadeVoiceInfo("k_scene14_5_all", "","啊~~~",
                        "", "", new String[] { "1", "", "sam&lily", "" }),

        };
    }
}
