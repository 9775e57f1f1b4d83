/*
 * Maps each voice key to its spoken text, a category and an array of extra fields. PScene9World
 * plays the keys for the guide line, the replay hint and the three wrong-path replies.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // PScene9World pairs keys ending in _bigp with IconActor.BP and p_scene9_4_yangyang with
        // IconActor.YY, so these keys must keep their exact spelling for the talk animations to
        // run.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene9_2_bigp", "", "救助站就是那栋带十字标志的房子。", "", "", new String[]{"1", "", "marco", ""}),
                // 游戏指导语
                new JadeVoiceInfo("p_scene9_3_bigp", "", "再来拖动小旗子，找到去救助站的路。find a way to the rescue station", "", "game", new String[]{"", "", "marco", ""}),

                // 游戏引导语（阳阳讲）
                new JadeVoiceInfo("p_scene9_4_yangyang", "[name]p1", "_____试一试拖动小旗子，找到去救助站的路, Try and lead us to the rescue station.", "", "hint", new String[]{"", "", "tobias", ""}),
                new JadeVoiceInfo("p_scene9_5_z", "", "great！Let’s go！", "", "", new String[]{"2", "", "lena", ""}),

                // 拖错路径的语音
                new JadeVoiceInfo("p_scene9_game1_wrong1_bigp", "", "不对哦，这条路不是去救助站的。Try another path", "", "responses", new String[]{"", "", "marco", ""}),
                new JadeVoiceInfo("p_scene9_game1_wrong2_bigp", "", "nope，这条路不对，救助站的房子上有十字的标志性哦", "", "responses", new String[]{"", "", "marco", ""}),
                new JadeVoiceInfo("p_scene9_game1_wrong3_bigp", "", "no no，不是这条路，换个方向再试试，try again", "", "responses", new String[]{"", "", "marco", ""}),


        };
    }

}
