/*
 * Holds this scene's dialogue as voice entries, each pairing a clip key with subtitle text and a
 * four-element string array. Only the third element of that array differs between entries.
 */
package com.obmebex.ai.obteno.game.k.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("k_scene30_2_yangyang",  "","大小K精灵，你们来啦！", "", "",
                new String[]{ "1", "", "oscar", ""} ),
            new JadeVoiceInfo("k_scene30_3_bigk",  "","嗯，国宝盗窃案已经顺利结案了,  假扮蛋糕师傅的， koala， 就是臭名昭著的幻境大盗。", "", "",
                new String[]{ "1", "", "felix", ""} ),
            new JadeVoiceInfo("k_scene30_4_smallk",  "","现在我们可以一起回魔法学院了。", "", "",
                new String[]{ "1", "", "林阿姨", ""} ),
            new JadeVoiceInfo("k_scene30_7_z",  "","yay，太好了。Let’s go！", "", "",
                new String[]{ "1", "", "ruby", ""} ),
            
    
        };
    }
}
