/*
 * Maps each voice line id of scene 25 to its subtitle text, a category such as game, hint or
 * responses, and a name held in the third slot of the trailing array.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The find stage speaks f_scene25_2 during setup and f_scene25_3 as the idle hint. It
        // plays the police or ambulance line on a wrong tap of tag 2 or 3, and the fire engine
        // line on a right tap. Only those first two carry the [name]p1 field, and only the
        // cutscene lines have 1 or 2 in the array's first slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene25_0_z","","怎么办呀，房子烧起来了。","","",new String[]{"1","","lily",""}),
                new JadeVoiceInfo("f_scene25_1_yangyang","","我们快点打电话给消防员叔叔！ Let's call the fire department!","","",new String[]{"1","","oliver",""}),
                new JadeVoiceInfo("f_scene25_2_yangyang","[name]p1","_____  在电话上找到跟消防员叔叔有关的图片。let‘s choose the picture that represents the fire service","","game",new String[]{"","","oliver",""}),
                new JadeVoiceInfo("f_scene25_3_yangyang","[name]p1","_____来选出消防车的图片, choose the picture of a fire engine.","","hint",new String[]{"","","oliver",""}),
                new JadeVoiceInfo("f_scene25_5_fireman","","你好，这里是消防局！","","",new String[]{"2","","marcus",""}),
                new JadeVoiceInfo("f_scene25_8_bigf","","这里有一栋房子着火了，地址是第五大道5号。","","",new String[]{"2","","张华",""}),
                new JadeVoiceInfo("f_scene25_9_fireman","","好的，知道了，我们很快就到。","","",new String[]{"2","","marcus",""}),
                new JadeVoiceInfo("f_scene25_game1_wrong_ambulance_yangyang","","不对哦，这是救护车，不代表救火电话 try again","","responses",new String[]{"","","oliver",""}),
                new JadeVoiceInfo("f_scene25_game1_wrong_police_yangyang","","no no，这是警车，不是代表救火电话的图片","","responses",new String[]{"","","oliver",""}),
                new JadeVoiceInfo("f_scene25_game1_right_fireengine_all","","fire engine 消防车","","responses",new String[]{"","","合音",""}),
        };
    }
}
