/*
 * Holds the seven voice lines of the scene's dialogue, each keyed by scene, order number and
 * speaker, with its Chinese and English subtitle text.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The third string of each trailing array follows the key's speaker suffix, joy for _z
        // keys and adam for _yangyang keys, so keep that pairing when adding lines.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene00a_1_z", "", "阳阳，等找到我的朋友大Z精灵以后，26对字母精灵就都找齐了。We're almost done finding all 26 alphabet fairies.", "", "", new String[]{"1", "","joy",  "", ""}),
                new JadeVoiceInfo("z_scene00a_2_yangyang", "", "嗯，马上就能修复小岛上最后一个损坏的地方，/zzz/zoo，动物园了。", "", "", new String[]{"1", "","adam",  "", ""}),
                new JadeVoiceInfo("z_scene00a_3_z", "", "大Z精灵是个动物学家，zoologist。", "", "", new String[]{"1", "","joy",  "", ""}),
                new JadeVoiceInfo("z_scene00a_4_z", "", "他的工作是研究各种各样的小动物，从身体很小的小蚂蚁，ant，到大个头的大象，elephant，都有，他会研究小动物们喜欢吃什么，每天做些什么，还有喜欢住在哪里等等。", "", "", new String[]{"1", "","joy",  "", ""}),
                new JadeVoiceInfo("z_scene00a_5_z", "", "不过他经常要去不同的地方工作，我已经有一段时间没见过他了。", "", "", new String[]{"1", "","joy",  "", ""}),
                new JadeVoiceInfo("z_scene00a_6_z", "", "我们先回家看看吧。Let's go home first.", "", "", new String[]{"1", "","joy",  "", ""}),
                new JadeVoiceInfo("z_scene00a_7_yangyang", "", "好！", "", "", new String[]{"1", "","adam",  "", ""}),
        };
    }
}
