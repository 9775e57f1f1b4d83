/*
 * Lists six voice lines for scene 26: four instruction lines in group "1", a hint line, and a
 * closing line in group "2".
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only v_scene26_5_yangyang fills the second and fifth fields, with "[name]p1" and "hint",
        // and it is the only row whose trailing array has an empty first element.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene26_1_yangyang", "", "像叔叔说的那样，先来点一点，来帮我走到腰果树旁边，去摘果子。我一次最多能拿3个果子哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene26_2_yangyang", "", "摘完果子，把它送到剥壳的机器那里。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene26_3_yangyang", "", "看！机器开动了，做成了一袋腰果仁！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene26_4_yangyang", "", "再像这样点一点，帮我把腰果仁送到卡车上，就可以了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("v_scene26_5_yangyang", "[name]p1", "_____快来帮农民叔叔一起收腰果吧。Let's help the farmers harvest cashews!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene26_6_z", "", "超棒的！Good job! 有这么多好吃的腰果 cashews。", "", "", new String[]{"2", "", "joy", ""}),


        };
    }

}
