/*
 * Lists the scene's voice lines. The constructor fills the inherited data array with JadeVoiceInfo
 * entries, each giving a key, a tag, the spoken text, two more fields (the second is hint,
 * response or empty) and a four-string array.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    // @formatter:off
    public VoiceInfo() {
        // WheelFlightControl plays w_scene5_2_yangyang by this key as its pre-action, so the key
        // must stay as written.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "w_scene5_1_smallw", 
                        "",
                        "像这样点一点，就能让，wheel，往上飞。要注意躲开乌云和小鸟哦。如果抓到W的能量球，还能给，wheel，加速哦。", 
                        "", "", 
                        new String[] { "1", "", "小女孩1", "" }),        
                new JadeVoiceInfo(
                        "w_scene5_2_yangyang", 
                        "[name]p1", 
                        "_____ 点一点帮，wheel，往上飞，躲开乌云和小鸟。Tap to help the wheel fly up.", 
                        "", "hint", 
                        new String[] { "", "", "ben", "" }),
                new JadeVoiceInfo("w_scene5_3_all", "", "woohoo！", "", "", new String[] { "2", "", "ben&mia", "" }),
                new JadeVoiceInfo(
                        "<wheel_en>", "", 
                        "wheel", "", "response", 
                        new String[] { "", "", "合音", "" }),           
        };
    }

}
