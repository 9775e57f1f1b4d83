/*
 * Fills the inherited data array with the voice lines for the scene 31 tunnel choice. Each entry
 * pairs a clip key with its mixed Chinese-English transcript, an optional name prefix, and a fifth
 * field that is empty or reads game, hint or responses. A trailing string array holds a speaker
 * tag, joy or adam.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are eight entries: three share the responses group (two wrong, one right), and the
        // boolean is false only for the first two.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene31_1_z", "", "这座山就是，blue mountain，可是有三个山洞，我们要从哪个进去呀? which path should we go?", "", "", false, new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("b_scene31_2_yangyang", "", "let me have a look，这3个山洞上都有图案，", "", "", false, new String[]{"1", "图案闪一闪", "adam", ""}),
                new JadeVoiceInfo("b_scene31_2a_yangyang", "", "我猜，画着，butterfly，图案的那个洞口，应该是对的。", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene31_3_yangyang", "[name]p1", "______试一试点击，butterfly，的图案，找到正确的洞口吧, find the tunnel with the butterfly.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene31_4_yangyang", "[name]p1", "______点击洞口上，butterfly，的图案, find the tunnel with the butterfly.", "", "hint", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene31_game1_wrong1_yangyang", "", "no no, 这是，ant，的图案，再看看吧", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene31_game1_wrong2_yangyang", "", "不对哦，这个图案不是，butterfly，这是小瓢虫，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("b_scene31_game1_right1_z", "", "butterfly 找对了，excellent job，我们可以继续前进了", "", "responses", true, new String[]{"", "", "joy", ""}),
        };
    }

}
