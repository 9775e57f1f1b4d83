/*
 * Voice clip table: the constructor fills the inherited data array with one JadeVoiceInfo per clip
 * id.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives a clip id, a template field, subtitle text, an empty field, a category
        // and a four-string array. Clips 2 and 6 are tagged "game", and the scene plays them as
        // the pairing and speech prompts. Clip 3 is tagged "hint" and is the pairing stage's
        // primary action. The two "responses" clips are the ones createMatchAction plays.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("h_scene00d_1_z", "", "这里有两个头盔，helmets.", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("h_scene00d_2_yangyang", "p1[name]p2", "嗯，_____你能帮我们把头盔，helmet，戴上吗？Can you put those helmets on for me and z?", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("h_scene00d_3_yangyang", "[name]p1", "_____给小z和我带上头盔，helmet, help me and z put those helmets on!", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("h_scene00d_4_z", "", "哇！我的，Helmet，亮了。", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("h_scene00d_5_helmet", "", "welcome on board。请先确认目的地。Please confirm your destination to the screen!", "", "", new String[]{"2", "", "otto", ""}),
                new JadeVoiceInfo("h_scene00d_6_yangyang", "p1[name]p2", "okay，我们要去匈牙利，_____跟我一起说，/hhh/Hungary", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("h_scene00d_7_helmet", "", "Hungary，匈牙利，已确认，准备起飞！", "", "", new String[]{"3", "", "otto", ""}),
                new JadeVoiceInfo("h_scene00d_8_all", "", "yay！Let’s go！", "", "", new String[]{"3", "", "ben&mia", ""}),
                new JadeVoiceInfo("h_scene00d_game1_right1_yangyang", "", "thanks!", "", "responses", new String[]{"", "带上头盔以后说", "ben", ""}),
                new JadeVoiceInfo("h_scene00d_game1_right2_z", "", "great!", "", "responses", new String[]{"", "", "mia", ""}),
        };
    }
}
