/*
 * Lists the four voice lines of scene 38, each with an id, its spoken text and a string array of
 * tags.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In every entry, the character named in the id keeps the same tag: hyena with benny, z
        // with joy, yangyang with adam.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene38_1_hyena", "", "啊~~气死我啦！", "", "", new String[]{"1", "", "benny", "", ""}),
                new JadeVoiceInfo("z_scene38_2_z", "", "哎呀！", "", "", new String[]{"1", "", "joy", "", ""}),
                new JadeVoiceInfo("z_scene38_3_hyena", "", "oh-no，看看你干的好事，我们都要完蛋了。", "", "", new String[]{"1", "", "benny", "", ""}),
                new JadeVoiceInfo("z_scene38_4_yangyang", "", "这里太危险了！快跑！Run! Run!", "", "", new String[]{"1", "", "adam", "", ""}),
        };
    }
}
