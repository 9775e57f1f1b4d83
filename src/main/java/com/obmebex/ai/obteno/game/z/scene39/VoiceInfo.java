/*
 * Lists the two Yangyang voice lines of scene 39: a tutorial line, and a hint carrying a [name]p1
 * field and a "hint" tag whose text opens with a blank.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry has "1" as its first tag; the hint leaves it empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene39_1_yangyang", "", "路上有很多障碍，要像这样，按这两个按钮，帮我左右移动，就能躲开路上的障碍了。速度要快哦！", "", "", new String[]{"1", "", "adam", "", ""}),
                new JadeVoiceInfo("z_scene39_2_yangyang", "[name]p1", "_____ 按左右箭头的按钮，帮我躲开路上的障碍。Press the buttons to avoid the obstacles!", "", "hint", new String[]{"", "", "adam", "", ""}),
        };
    }
}
