/*
 * Supplies scene 33's voice lines as a fixed array of ten JadeVoiceInfo records, whose first
 * argument joins the scene, a step label and a speaker suffix, with the spoken text in the third
 * argument.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();
        // Each speaker suffix pairs with one value in the third slot of the trailing array
        // (yangyang with oscar, bigf with mira, z with nina), and only the game and hint entries
        // carry [name]p1 and an empty first slot.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_scene33_0a_yangyang","","我们快到了吗？","","",new String[]{"1","","oscar",""}),
                new JadeVoiceInfo("f_scene33_0b_bigf","","那边好像有一扇门。","","",new String[]{"1","","mira",""}),
                new JadeVoiceInfo("f_scene33_0c_z","","我去看看 let me have a look.","","",new String[]{"1","","nina",""}),
                new JadeVoiceInfo("f_scene33_1_z","","门关着，上面还有半个图案。","","",new String[]{"1","","nina",""}),
                new JadeVoiceInfo("f_scene33_2_bigf","","我们需要描出另一半的图案，才能让，ferry，通过。","","",new String[]{"1","不用出现在画面里，只要声音传过来","mira",""}),
                new JadeVoiceInfo("f_scene33_3_yangyang","[name]p1","______试一试在门上描出另一半的图案。can you trace the other half of the picture on the gate?","","game",new String[]{"","","oscar",""}),
                new JadeVoiceInfo("f_scene33_4_yangyang","[name]p1","______来把门上另一半的图案补完整。Complete the picture on the gate.","","hint",new String[]{"","","oscar",""}),
                new JadeVoiceInfo("f_scene33_5_z","","we did it！","","",new String[]{"2","","nina",""}),
                new JadeVoiceInfo("f_scene33_6_z","","look！门上出现了两只蜜蜂 bees，我们应该到养蜂场了。","","",new String[]{"2","","nina",""}),
                new JadeVoiceInfo("f_scene33_7_yangyang","","great！Let's go！","","",new String[]{"2","","oscar",""}),
        };
    }

}
