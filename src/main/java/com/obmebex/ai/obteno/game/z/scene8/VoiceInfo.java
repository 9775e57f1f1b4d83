/*
 * Declares scene 8's voice lines, each as a key, a second field, the spoken text, an empty field,
 * a fifth field (empty, game, hint, story or response) and a five-element string array.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only z_scene8_2_yangyang and z_scene8_3_yangyang put [name]p1 in the second field, and
        // both texts open with a _____ blank; the key <zeppelin_en> uses angle brackets, unlike
        // the others.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene8_1_yangyang",        "", "我们像这样点一点，就可以让，zeppelin，飞得更高。Watch out! 要小心别撞上其他的 zeppelins 和小鸟哦。", "", "",                      new String[]{"1", "", "leo", "", "",}),
            new JadeVoiceInfo("z_scene8_2_yangyang",        "[name]p1", "_____ 你来试试吧。Now you try!", "", "game",                                   new String[]{"", "", "leo", "", "",}),
            new JadeVoiceInfo("z_scene8_3_yangyang",        "[name]p1", "_____ 点一点来控制，zeppelin，躲开障碍物。Tap to control the zeppelin.", "", "hint",        new String[]{"", "", "leo", "", "",}),

            new JadeVoiceInfo("z_scene8_4_z",               "", "阳阳, look! 这里就是动物园，zoo。We're at the zoo!", "", "story",                            new String[]{"", "", "mia", "", "",}),

            new JadeVoiceInfo("<zeppelin_en>",                      "", "zeppelin", "", "response",                                      new String[]{"", "", "合音", "", "",}),

        };
    }
}
