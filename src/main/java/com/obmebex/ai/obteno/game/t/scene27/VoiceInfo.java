/*
 * Voice table for scene 27: six JadeVoiceInfo entries, t_scene27_1 to t_scene27_6, each with an
 * empty fifth argument and "1" first in its string array. Two of them, t_scene27_4 and
 * t_scene27_5, also fill the second array element with a note.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // @formatter:off
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene27_1_z", "", "这里就是那个部落了。那边有好多尖顶的小房子。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene27_2_yangyang", "", "嗯，那些是帐篷，/ttt/tent", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene27_3_z", "", "哦，原来是帐篷，tent.", "", "",new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene27_4_yangyang", "", "时间钥匙，key of time，有感应了, the hourglass of time must be nearby!", "", "",new String[]{"1",  "加一个钥匙的特写，美术要补图","adam", ""}),
                new JadeVoiceInfo("t_scene27_5_smallt", "", "Look! 那边有一顶帐篷，tent，也开始发光了。", "", "",new String[]{"1", "切一张帐篷大一点的图","小t", ""}),
                new JadeVoiceInfo("t_scene27_6_bigt", "", "我们过去看看。Let's go and check it out!", "", "",new String[]{"1", "","大T", ""}),
                // @formatter:on
        };
    }

}
