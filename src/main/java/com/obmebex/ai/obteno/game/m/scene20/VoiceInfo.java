/*
 * Fills the inherited data field with the scene's voice table, a JadeVoiceInfo array with one
 * entry per voice key. Each entry holds a key, a marker string, the subtitle text, a category such
 * as game, hint or responses, and a four-string array. Several keys match names that MScene20World
 * plays, among them m_scene20_3_yangyang, m_scene20_4_yangyang, m_scene20_6_yangyang,
 * m_scene20_7_yangyang and m_scene20_game2_right1_z. The three game2_wrong entries are numbered 1
 * to 3, and wrongAnswer requests them by the name m_scene20_game2_wrong$_yangyang.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The game and hint entries put a [name] marker in the second argument and start their
        // text with a run of underscores; the other entries leave that argument empty.
        data = new JadeVoiceInfo[]{new JadeVoiceInfo("m_scene20_1_z", "",
                "这里的路怎么这么奇怪，都连不起来。these roads are not connected!",
                "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("m_scene20_2_yangyang", "",
                        "会不会是，mask shop，又要隐藏起来，所以把路都弄乱了。我们来试试把它复原吧。Let's try to recover the road!",
                        "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_3_yangyang", "[name]p1",
                        "______试一试转动地面，把路复原吧。Can you turn the ground around me and fix the roads?",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_4_yangyang", "[name]p1",
                        "______转动地面，把路复原。Turn the ground around me to fix the road.",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_5_z", "",
                        "yay ，路都复原了！我们现在要找到去猴山，monkey mountain，的路。",
                        "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("m_scene20_6_yangyang", "p1[name]p2",
                        "嗯 ______来拖动小旗子，帮我们找到去猴山，monkey mountain，的路吧。Now you can lead us to the monkey mountain with the flag!",
                        "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_7_yangyang", "[name]p1",
                        "______拖动小旗子，找到去，monkey mountain，的路, drag the flag along the road to the monkey mountain.",
                        "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_8_z", "", "Let's go!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("m_scene20_9_yangyang", "", "yay ，我们到了！", "", "",
                        new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_game2_wrong1_yangyang", "",
                        "不对哦，这里不是，monkey mountain，try another path", "",
                        "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_game2_wrong2_yangyang", "",
                        "走错了，换条路线再试试", "", "responses",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_game2_wrong3_yangyang", "",
                        "这条路不对，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("m_scene20_game2_right1_z", "", "找到了！monkey mountain", "",
                        "responses", new String[]{"", "", "joy", ""})};
    }

}
