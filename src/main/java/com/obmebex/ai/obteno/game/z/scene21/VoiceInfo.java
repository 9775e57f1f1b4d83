/*
 * Lists this scene's three voice entries, each pairing an id with the z_scene21 prefix with its
 * spoken text and a five-element array of extra fields, in the order of the ids' numeric suffixes.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene21_1_z", "", "咦？什么声音！", "", "", new String[]{"1","","lena","",""} ),
                new JadeVoiceInfo("z_scene21_2_bigz", "", "oh no! 是一伙强盗，应该是来抓这只长着角的 zebra。", "", "", new String[]{"1","","mira","",""} ),
                new JadeVoiceInfo("z_scene21_3_z", "", "我们快逃！Zebra! Run! Run!", "", "", new String[]{"1","","lena","",""} ),
        };
    }
}
