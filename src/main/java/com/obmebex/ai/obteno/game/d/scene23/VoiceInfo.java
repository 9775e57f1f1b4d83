/*
 * Lists the spoken lines by key, each with a name marker, a text, a type and four extra fields.
 * Lines typed "game" are the instructions spoken when a drag stage is set up. Lines typed "hint"
 * are returned by the stage idle suppliers, and only the hint lines carry the "[name]p1" marker.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene23_1_yangyang", "", "Yay！ 这里就是 /bbb/ bathroom，我们来帮小d精灵洗个澡吧", "", "", new String[]{"1", "", "milo", ""}),
                new JadeVoiceInfo("d_scene23_3_yangyang", "", "帮她把头饰和身份牌脱下来放进木盒里面。Next, let's put her headband and letter sign into the wooden box.", "", "game", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene23_4_yangyang", "[name]p1", "_____帮小d精灵把头饰和身份牌放进木盒里。put the little d fairy's headband and letter sign into the wooden box.", "", "hint", new String[]{"", "", "milo", ""}),

                new JadeVoiceInfo("d_scene23_5_z", "", "不错哦, good job.", "", "", new String[]{"2", "", "otto", ""}),
                new JadeVoiceInfo("d_scene23_6_yangyang", "", "接下来，帮她把衣服脱下来，放进装脏衣服的篮子里面。she needs to take off her dirty clothes.", "", "game", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene23_7_yangyang", "[name]p1", "_____帮小d精灵把脏衣服脱下来，放进装脏衣服的篮子里, let's put the little d fairy’s dirty laundry into the basket", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene23_8_z", "", "很棒，脏衣服都放好了", "", "", new String[]{"", "", "otto", "0209修改"}),

                new JadeVoiceInfo("d_scene23_game1_headband_yangyang", "", "头饰，headband", "", "", new String[]{"", "", "milo", "0209修改"}),
                new JadeVoiceInfo("d_scene23_game1_lettersign_yangyang", "", "身份牌, letter sign", "", "", new String[]{"", "", "milo", "0209修改"}),

                new JadeVoiceInfo("d_scene23_game2_dress_yangyang", "", "裙子 dress", "", "", new String[]{"", "", "milo", "0209修改"}),
                new JadeVoiceInfo("d_scene23_game2_shorts_yangyang", "", "短裤 shorts", "", "", new String[]{"", "", "milo", "0209修改"}),

        };
    }
}
