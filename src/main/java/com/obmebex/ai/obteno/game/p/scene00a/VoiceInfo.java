package com.obmebex.ai.obteno.game.p.scene00a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The ids are the names a line is played by; in scene 00b the world passes such ids to
        // playEffectNamed, so each id has to be unique across the table.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("p_scene00a_1_z", "", "阳阳，P精灵的家就在这片松树林里。The P fairies live in this pine forest.", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("p_scene00a_2_yangyang", "", "I can't wait to see it!", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("p_scene00a_3_yangyang", "", "小z，快看这棵松树，the pine tree.", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("p_scene00a_4_yangyang", "", "它比别的树都大好多呀。It’s like the king of the forest!", "", "", new String[] {"1", "", "owen", ""}),
                new JadeVoiceInfo("p_scene00a_5_z", "", "yep，P精灵就住在这棵大大的松树 pine tree 里面。", "", "", new String[] {"1", "", "mia", ""}),
                new JadeVoiceInfo("p_scene00a_6_all", "", "woah！", "", "", new String[] {"2", "", "owen&mia", ""}),
                new JadeVoiceInfo("p_scene00a_7_yangyang", "", "你是P精灵吗？Are you the P fairy？", "", "", new String[] {"2", "", "owen", ""}),
                new JadeVoiceInfo("p_scene00a_9_polarbear", "", "我不是P精灵。我是他们的亲戚，北极熊，polar bear。他们有事出门了。", "", "", new String[] {"2", "", "hugo", ""}),
                new JadeVoiceInfo("p_scene00a_10_yangyang", "", "他们去了哪里呀？Where did they go?", "", "", new String[] {"2", "", "owen", ""}),
                new JadeVoiceInfo("p_scene00a_11_polarbear", "", "嗯。。。去了一个用P开头的地方，好像叫，葡萄牙，Portugal。", "", "", new String[] {"2", "", "hugo", ""}),
                new JadeVoiceInfo("p_scene00a_12_polarbear", "", "oh wait!", "", "", new String[] {"2", "", "hugo", ""}),
                new JadeVoiceInfo("p_scene00a_13_polarbear", "", "这条项链，necklace，是P精灵留下的，可以用这个找到他们。This is P fairies’ necklace.", "", "", new String[] {"2", "", "hugo", ""}),
                new JadeVoiceInfo("p_scene00a_14_all", "", "fantastic！", "", "", new String[] {"2", "", "owen&mia", ""}),
        };
    }

}
