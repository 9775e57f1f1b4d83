/*
 * Defines the scene's voice lines by key, each with its spoken text and a four-field string array.
 * QScene12World speaks q_scene12_6 in the quiet stage, and q_scene12_7 and q_scene12_8 in the
 * wheel stage, through YangYangEntity.talk. These three lines carry [name]p1 in their second field
 * and are tagged game or hint in their fifth.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Keys must match the talk calls exactly; q_scene12_8 is the line tagged hint, and it is
        // the one played when a wheel drag starts.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene12_1_z", "", "还有这里。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("q_scene12_4_z", "", "Oh no! 他们好像要打一架，来争出谁最厉害！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("q_scene12_5_yangyang", "", "Don't worry! 我再来召唤一个，quiet 盒子，看看能不能让他们安静下来。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12_6_yangyang", "[name]p1", "_____ 跟我一起说 /qqq/quiet.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12_7_yangyang", "[name]p1", "_____ 这次我们来转动转盘，把盒子上大小字母Q的图案摆正。Let's turn the wheel on the box to make letter Q.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12_8_yangyang", "[name]p1", "_____ 转动转盘，把盒子上大小字母Q的图案摆正。Turn the wheel until the letter Q lines up!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12_9_z", "", "Huh? 这次的盒子里都是游戏道具。", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("q_scene12_10_yangyang", "", "Yes! quiet 盒子想让我们用这些道具来跟他们玩游戏，这样就能比出谁更厉害了。That's a much better way!", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12_11_z", "", "Great idea! Let's play.", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("<q>", "", "q", "", "", new String[]{"", "转好盒子上的字母", "合音", ""}),
        };
    }
}
