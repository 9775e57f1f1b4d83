/*
 * Lists the scene's voice lines. Each entry has an id, a name template, the spoken text, two empty
 * strings, a category, a boolean and a four-element string array. Ids 1 to 4 and 9 to 10 leave the
 * template and category empty and start their array with 1 or 2. Ids 5 to 8 are the tracing
 * prompts that BScene00dWorld plays through YangYangEntity.talk: 5 and 7 are the game intros for B
 * and b, and 6 and 8 are the hint lines. Their templates use [name] with p1 and p2, and their text
 * begins with a blank.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

// 读取语音相关配置
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Among the numbered ids, only 5 to 8 set the boolean to true; both bracketed entries at
        // the end also set it true and use a responses or response category.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene00d_1_z","","这里！","","",false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("b_scene00d_2_yangyang","","自行车，bicycle？怎么上面还有个螺旋桨？","","",false, new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("b_scene00d_3_z","","嗯，that’s right!  我们就骑B精灵的这辆飞行自行车，/bbb/bicycle，去追。", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("b_scene00d_4_z","","它的轮子上有两把魔法锁，我们要划过字母B就可以解开了。Let’s unlock the bicycle!","","",false, new String[]{"1", "", "joy", ""}),


                // 这是写字
                new JadeVoiceInfo("b_scene00d_5_yangyang","p1[name]p2","好的，_____来拉着把手，划过字母大B，解开魔法锁。Drag the handle and write the uppercase letter B!","","game",true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene00d_6_yangyang","[name]p1","_____拉着把手，划过字母大B，解开魔法锁。Can you drag the handle and write the uppercase letter B on the first wheel?","","hint",true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("b_scene00d_7_yangyang","[name]p1","_____接下来，划过字母小b。Now it’s the lowercase letter b!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene00d_8_yangyang","[name]p1","_____拉着把手，划过字母小b。Can you drag the handle and write a lowercase letter b on the second wheel?", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("b_scene00d_9_z", "", "yay！魔法锁解开了。The flying bicycle is unlocked!", "", "", false, new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("b_scene00d_10_yangyang", "", "太好了，我们快骑车追上去。Let’s go！", "", "", false, new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", true, new String[]{"", "写好字母以后报语音", "合音", ""}),
                new JadeVoiceInfo("<funny_bbb>","","/bbb/","","response", true, new String[]{"", "写字的过程放", "合音", ""}),
        };
    }
}
