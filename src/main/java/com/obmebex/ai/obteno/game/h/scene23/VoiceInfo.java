/*
 * Lists scene23's voice lines: five numbered ids plus three response entries with ids wrapped in
 * angle brackets. HScene23World plays h_scene23_3_yangyang when round two begins and
 * h_scene23_4_yangyang as the hint before every round. The second field is set only on those two
 * lines, and the fifth only on those two and the responses.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("h_scene23_1_z", "", "the door is locked，门锁上还有个圆球一直在动。", "", "", new String[]{"1", "", "amy", ""}), 
            new JadeVoiceInfo("h_scene23_2_bigh", "", "我好像见过这种锁！嗯。。。没错！只要在小圆球正好滚过红线的时候，敲一下锁头，就能打开锁了。", "", "", new String[]{"1", "动画演示一下", "陈静", ""}), 
            new JadeVoiceInfo("h_scene23_3_yangyang", "p1[name]p2", "好，_____在小圆球正好滚过红线的时候，敲一下锁, maybe we can try tapping the lock when the dot passes through the red line。", "", "game", new String[]{"", "", "leo", ""}), 
            new JadeVoiceInfo("h_scene23_4_yangyang", "[name]p1", "_____在小圆球通过红线的时候，敲一下锁, can you tap the lock when the dot passes the red line?", "", "hint", new String[]{"", "", "leo", ""}), 
            new JadeVoiceInfo("h_scene23_5_z", "", "Yay！ The door opened！Let's go.", "", "", new String[]{"2", "", "amy", ""}), 
            new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[]{"", "", "合音", ""}), 
            new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[]{"", "", "合音", ""}), 
            new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", new String[]{"", "", "合音", ""})
        };
    }

}
