/*
 * Defines scene 3's five voice lines in the inherited data array. Each has empty second, fourth
 * and fifth arguments and a four-element array.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first three entries put 1 in the first array slot and the last two put 2.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene3_0b_refugeewoman", "", "Thank you!", "", "", new String[]{"1", "", "李华", ""}),
                new JadeVoiceInfo("p_scene3_0c_refugeeman", "", "谢谢你们", "", "", new String[]{"1", "", "王强", ""}),
                new JadeVoiceInfo("p_scene3_2_smallp", "", "you are welcome", "", "", new String[]{"1", "", "张明", ""}),
                new JadeVoiceInfo("p_scene3_3_bigp", "", "附近还有很多被困的居民。我们分头行动，你们可以划这条小船去把他们救出来。Be careful!", "", "", new String[]{"2", "", "tom", ""}),
                new JadeVoiceInfo("p_scene3_4_all", "", "okay！", "", "", new String[]{"2", "", "sam&lily", ""}),
        };
    }

}
