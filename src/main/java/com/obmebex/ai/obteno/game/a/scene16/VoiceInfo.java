/*
 * Holds the voice table for scene 16. It has two story lines, the game prompt and its hint, and
 * the banana and apple feedback that AScene16World plays by id.
 */
package com.obmebex.ai.obteno.game.a.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Each array here has four elements, against five in scene 15. The pattern p1[name]p2 on
        // the prompt matches its blank, which sits mid-text after the first sentence.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("a_scene16_1_z", "", "这里是个岔路口，我们要往哪边走呀, which way should we go?", "", "", false, new String[] {"1", "", "ruby", ""}),
            new JadeVoiceInfo("a_scene16_2_yangyang", "p1[name]p2", "Ant长老告诉我们要去，/AAA/Apple forest。_____，你能帮忙找到写着，Apple forest，的路牌吗？find where the apple forest is.", "", "game",true, new String[] {"", "", "owen", ""}),
            new JadeVoiceInfo("a_scene16_3_yangyang", "[name]p1", "_____，找到写着，/aaa/Apple forest，的路牌吧, let’s find the sign that says ‘apple forest’!", "", "hint", true, new String[] {"", "", "owen", ""}),
            new JadeVoiceInfo("a_scene16_4_yangyang", "", "选对了，这块路牌上面画着一个 apple，所以这条就是通往，apple forest，的路。Let’s walk this way!", "", "", false, new String[] {"2", "", "owen", ""}),
            new JadeVoiceInfo("a_scene16_game1_banana_yangyang", "", "不对哦，这是去香蕉森林，banana forest，的路牌。", "", "responses", true, new String[] {"", "", "owen", ""}),
            new JadeVoiceInfo("a_scene16_game1_apple_all", "", "Apple forest", "", "responses", true, new String[] {"", "", "合音", ""}),
        };
    }
}
