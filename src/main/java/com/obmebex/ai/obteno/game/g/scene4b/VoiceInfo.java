package com.obmebex.ai.obteno.game.g.scene4b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // With the template p1[name]p2, the _____ blank sits after the opening phrase, where the
        // template puts the name. The funny_ggg entry's array carries a note in its second
        // element.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("g_scene4b_6_z", "", "fantastic，这里应该就是进入宫殿的通道了。", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("g_scene4b_7_yangyang", "", "嗯，大G精灵说，我们要把她和小g精灵的名字写一遍，就可以进去了。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4b_8_yangyang", "[name]p1", "_____我们来写出大G精灵的名字，字母大G，let's write the uppercase G", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4b_9_yangyang", "[name]p1", "_____写出字母大G, write the uppercase G", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4b_11_yangyang", "p1[name]p2", "不错，_____再来写出小g精灵的名字，字母小g吧, let's write the lowercase g", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4b_12_yangyang", "[name]p1", "_____写出字母小g, write the lowercase g", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("g_scene4b_13_z", "", "super！", "", "", new String[] {"2","","joy",""}),

                new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[] {"","","合音",""}),
                new JadeVoiceInfo("<funny_ggg>", "", "/ggg/", "", "responses", new String[] {"","写字的过程放","合音",""}),
        };
    }
}
