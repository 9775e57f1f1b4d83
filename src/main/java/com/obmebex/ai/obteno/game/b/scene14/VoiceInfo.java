/*
 * Holds scene 14's single voice entry, keyed "b_scene14_4_policesmallb", with its spoken text and
 * a four-string array.
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene14_4_policesmallb", "", "我们现在就把, Mr. bear, 和 , bees, 作为嫌疑人带回警察局，做更详细的调查。", "" , "", false, new String[]{"1","","李明",""}),

        };
    }
}
