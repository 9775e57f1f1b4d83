/*
 * Lists the voice prompts for this game; each entry pairs an id that ReviewGame40World plays with
 * its Chinese spoken text, and only v_1 carries an extra line.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("v_opening", "", "风筝破了，我们来把它补好吧", "", "", new String[0]),
            new JadeVoiceInfo("v_1", "", "把碎片放到合适的位置，把风筝补完整", "", "补好了报一下单词", new String[0]),
            new JadeVoiceInfo("v_2", "", "再来一次", "", "", new String[0]),
            new JadeVoiceInfo("v_2_complete", "", "风筝都补好了，我们去放风筝吧", "", "", new String[0]),
            new JadeVoiceInfo("v_3", "", "点一点云朵，给他积蓄能量，把风筝放飞吧", "", "", new String[0]),
            new JadeVoiceInfo("v_3_hint", "", "云朵的风还不够大，再继续点一点吧", "", "", new String[0]),
            new JadeVoiceInfo("v_complete", "", "快看，风筝飞起来了，超棒的！", "", "", new String[0])};
    }

}
