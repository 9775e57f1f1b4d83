/*
 * Lists the voice lines for the s.scene5 maze game. Each holds a key, a name tag, the spoken text,
 * a kind such as game or hint, and a four-slot string array. Only the third slot of that array is
 * filled.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The two entries tagged [name]p1, s_scene5_4 and s_scene5_5, open their text with a run
        // of underscores. These are also the only lines of kind game or hint, apart from
        // s_scene5_3.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene5_1_smalls", "", "这个训练是考验你们的操作能力和方向感。", "", "", new String[]{"", "", "yolanda", ""}),

                new JadeVoiceInfo("s_scene5_2_smalls", "", "这是一个迷宫，你们要用下面的按键，来移动黄色小球，把它送到写着SS的终点。", "", "", new String[]{"", "", "yolanda", ""}),

                new JadeVoiceInfo("s_scene5_3_yangyang", "", "okay!", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("s_scene5_4_yangyang", "[name]p1", "______我们来用下面的按键，把黄色小球，送到写着ss的终点。Move the yellow ball to the SS exit.", "", "game", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("s_scene5_5_yangyang", "[name]p1", "______按方向键，把黄色的小球送到写着ss的终点。Let‘s move the yellow ball to the SS exit.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("s_scene5_8_z", "", "great！We did it again!", "", "", new String[]{"", "", "joy", ""}),

                new JadeVoiceInfo("s_scene5_9_smalls", "", "excellent，下面是最后一个训练。Let's see the last one!", "", "", new String[]{"", "", "yolanda", ""}),
        };
    }
}
