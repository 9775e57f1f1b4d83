/*
 * Lists the voice lines of the r.scene21 level and stores them in the inherited data field. The
 * rows r_scene21_3_yangyang and r_scene21_3a_yangyang carry [name]p1 in the second argument and a
 * _____ blank in the text, tagged game and hint in the fifth argument. defineActions plays the
 * first directly and uses the second as the stage's pre-action. Their extra arrays leave the first
 * string empty, where every other row gives 1 or 2.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 本关卡的语音配置
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        JadeVoiceInfo[] array = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "r_scene21_1_z",
                        "",
                        "阳阳，天线上有个开关。",
                        "",
                        "",
                        new String[] {"1", "在天线旁边飞一飞", "joy", ""} ),
                new JadeVoiceInfo( "r_scene21_2_z",
                        "",
                        "（诶~~~用力的声音）我拉不动！",
                        "",
                        "",
                        new String[] {"1", "拉一下", "joy", ""} ),
                new JadeVoiceInfo( "r_scene21_3_yangyang",
                        "[name]p1",
                        "_____ 来帮小z拉一下天线中间的开关，把它关掉。Can you help to pull the switch？",
                        "",
                        "game",
                        new String[] {"", "", "adam", ""} ),
                new JadeVoiceInfo( "r_scene21_3a_yangyang",
                        "[name]p1",
                        "_____把中间的滑块拉下来，关掉天线的开关。Let’s turn off the transmitter!",
                        "",
                        "hint",
                        new String[] {"", "", "adam", ""} ),
                new JadeVoiceInfo( "r_scene21_4_z", "", "yay！天线关掉了！", "", "", new String[] {"2", "", "joy", ""} ),
        };

        this.data = array;
    }
}
