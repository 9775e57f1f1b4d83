/*
 * Lists the scene's voice lines by key, each with its text, a category and a four-string array.
 * Lines tagged game are the stage intros that SortNumbersStage and FindSwitchStage play through
 * playTalkAudio and talk. Lines tagged hint are the hint lines those stages speak. The stages here
 * reference none of the untagged lines.
 */
package com.obmebex.ai.obteno.game.f.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Keys in angle brackets are the ten responses, the digits 1 to 5 spoken in both
        // languages, and all of them are tagged responses. The second field is set only on lines
        // whose text contains a run of underscores, and it holds either p1[name]p2 or [name]p1.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene19_1_z", "","这里有一个壁炉 fireplace，","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("f_scene19_2_frog", "","嗯，我们需要把壁炉上的这些数字，按照从小到大的顺序排好，","","game",new String[]{"","","Amelia",""}),
                new JadeVoiceInfo("f_scene19_2a_yangyang", "p1[name]p2","好的 _____我们来试试把数字从小到大排好吧。sort the numbers from the smallest to the biggest。","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene19_3_yangyang", "[name]p1","______来把数字按照从小到大的顺序排好。let's line these numbers up from the smallest to the biggest.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene19_4_z", "","Yay！it's done！","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("f_scene19_4a_all", "","one，two，three，four，five","","",new String[]{"2","加个数字一个一个亮起来的效果","adam&joy&Amelia",""}),
                new JadeVoiceInfo("f_scene19_5_yangyang", "","look！壁炉烧起来了。","","",new String[]{"2","","adam",""}),
                new JadeVoiceInfo("f_scene19_6aa_z", "","wonderful！We got the last fragment!","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("f_scene19_6b_frog", "","太好了！","","",new String[]{"2","","Amelia",""}),
                new JadeVoiceInfo("f_scene19_7_frog", "","来按一按壁炉下面这个亮起来的按钮，打开暗门吧，","","game",new String[]{"","按钮可以闪个光或者动一动","Amelia",""}),
                new JadeVoiceInfo("f_scene19_8_yangyang", "p1[name]p2","好 ______我们来按一下壁炉的按钮，打开暗门, tap the switch on the fireplace to open the trapdoor.","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene19_8a_yangyang", "[name]p1","______按一按壁炉的按钮, tap the switch on the fireplace to open the trapdoor.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("f_scene19_9_frog", "","let's go！","","",new String[]{"3","","Amelia",""}),

                new JadeVoiceInfo("<1_zh>", "","一","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<2_zh>", "","二","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<3_zh>", "","三","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<4_zh>", "","四","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<5_zh>", "","五","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<1_en2>", "","one","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<2_en2>", "","two","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<3_en2>", "","three","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<4_en2>", "","four","","responses",new String[]{"","","adam",""}),
                new JadeVoiceInfo("<5_en2>", "","five","","responses",new String[]{"","","adam",""}),
        };
    }
}
