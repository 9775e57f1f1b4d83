/*
 * Lists scene 39's voice lines, each keyed by scene, index or name, and speaker, with the spoken
 * text third. Indices jump from 2 to 7. The first array field is 1 for the first two lines, 2 for
 * the next three, and empty for the last entry, which also passes responses as its fifth argument.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene39_1_bigf", "", "好了，现在问题都解决了！", "","", new String[]{"1", "", "周明", ""}),
                new JadeVoiceInfo("f_scene39_2_frog", "", "小魔法师们，你们真棒！解救了主人，还帮忙抓住了使坏的fox，我想把这张写了我名字 /fff/frog，青蛙，的能量卡片送给你们。", "","", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_scene39_7_z", "", "谢谢你 frog", "","", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("f_scene39_8_bigf", "", "好了，我和小f现在可以跟你们一起回魔法学院了。", "","", new String[]{"2", "", "周明", ""}),
                new JadeVoiceInfo("f_scene39_9_z", "", "太好了！我们出发吧！let's go!", "","", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("f_scene39_frog_yangyang", "", "frog 青蛙", "","responses", new String[]{"", "", "leo", ""}),
        };
    }

}
