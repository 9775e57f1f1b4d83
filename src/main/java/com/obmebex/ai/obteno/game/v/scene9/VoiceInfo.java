/*
 * Lists the scene's spoken lines: an introduction, the opening and hint lines, a praise line, and
 * five vitamin-name responses. Each entry holds a key, a pattern such as p1[name]p2, the spoken
 * text, an empty field, a category such as game, hint or responses, and a four-string array.
 * VScene9World plays v_scene9_1_yangyang in the first round and uses v_scene9_2_yangyang as each
 * round's hint action.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The five responses use keys in angle brackets, one per vitamin letter from A to E, and
        // share the responses category.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("","","现在需要把不同的维生素分类，放进瓶子里。We need to separate these pills into the correct bottles."
                                         ,"","game",new String[]{"","","兽医，男成人2",""}),

                new JadeVoiceInfo("v_scene9_1_yangyang","p1[name]p2","好的，让我们来试试 ____把大罐子里的维生素，/vvv/vitamins，按照颜色，分别放进瓶子里。Let's separate the vitamin pills!"
                                         ,"","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("v_scene9_2_yangyang","[name]p1","_____把维生素，vitamins，按照颜色，分别放进瓶子里。Put the vitamins into the bottles by color!"
                                         ,"","hint",new String[]{"","","adam",""}),

                new JadeVoiceInfo("v_scene9_3_z","","Good work!","","",new String[]{"2","","",""}),


                new JadeVoiceInfo("<vitamina_en>", "", "vitamin A", "", "responses", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<vitaminb_en>", "", "vitamin B", "", "responses", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<vitaminc_en>", "", "vitamin C", "", "responses", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<vitamind_en>", "", "vitamin D", "", "responses", new String[]{"", "", "", ""}),
                new JadeVoiceInfo("<vitamine_en>", "", "vitamin E", "", "responses", new String[]{"", "", "", ""}),

        };
    }
}
