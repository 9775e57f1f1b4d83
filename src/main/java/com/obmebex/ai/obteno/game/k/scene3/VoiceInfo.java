/*
 * Holds this scene's dialogue as voice entries in the inherited data array. Each entry pairs a
 * clip key with subtitle text and a four-element string array. Across these entries, only the
 * third element of that array differs.
 */
package com.obmebex.ai.obteno.game.k.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("k_scene3_1_owner",  "","欢迎来到，Kk Bakery！Welcome!", "", "",
                new String[]{ "1", "", "Mara", ""} ),
            new JadeVoiceInfo("k_scene3_2_yangyang",  "","你好，请问这个是你们店里做的蛋糕吗？", "", "",
                new String[]{ "1", "", "oscar", ""} ),
            new JadeVoiceInfo("k_scene3_4_owner",  "","我看看！", "", "",
                new String[]{ "1", "", "Mara", ""} ),
            new JadeVoiceInfo("k_scene3_4a_owner",  "","嗯，这是我们店里的，Koala， 考拉师傅做的生日蛋糕。", "", "",
                new String[]{ "1", "", "Mara", ""} ),
            new JadeVoiceInfo("k_scene3_5_yangyang",  "","能帮我们查一下，这个蛋糕是谁订的吗？", "", "",
                new String[]{ "1", "", "oscar", ""} ),
            new JadeVoiceInfo("k_scene3_7_koala",  "","如果这个蛋糕不是你们订的，就把它交给我吧，我会把它送过去的。", "", "",
                new String[]{ "1", "", "林阿姨", ""} ),
            new JadeVoiceInfo("k_scene3_8_z",  "","umm~~~可是这个蛋糕和我们的朋友，有一些关系。能帮我们查一下吗？", "", "",
                new String[]{ "1", "", "ruby", ""} ),
            
    
        };
    }
}
