/*
 * Lists the k.scene22k voice lines: the opening and closing story lines, the game prompts and the
 * idle hint, and four feedback clips for the sign game. Entries 3 and 4 carry "[name]p1" and a
 * ____ blank in their text. The story lines put "1" or "2" in the first array element, while the
 * game, hint and response entries leave it empty.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 游戏配音表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // In this table, k_scene22k_4_yangyang is the hint replayed by the idle supplier, and
        // k_scene22k_game1_right1_all is the voice played on a correct pick. The three
        // angle-bracketed entries are the wrong-answer responses.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene22k_1_z", "", "这里就是那个岔路口！", "", "", new String[]{"1", "","nina", "",}),
                new JadeVoiceInfo("k_scene22k_2_yangyang", "", "嗯，我们要找到，Kimchi Kim 的路牌。", "", "game", new String[]{"", "","leo", "",}),
                new JadeVoiceInfo("k_scene22k_3_yangyang", "[name]p1", "____来找一找，哪块路牌上是，kimchi kim。Can you find the road sign of kimchi kim?", "", "game", new String[]{"", "","leo", "",}),
                new JadeVoiceInfo("k_scene22k_4_yangyang", "[name]p1", "____来找到去，kimchi kim，的路牌 find the kimchi kim sign", "", "hint", new String[]{"", "","leo", "",}),

                new JadeVoiceInfo("k_scene22k_5_z", "", "found it！我们往这边走。This way!", "", "", new String[]{"2", "","nina", "",}),
                new JadeVoiceInfo("k_scene22k_6_yangyang", "", "好!", "", "", new String[]{"2", "","leo", "",}),

                new JadeVoiceInfo("k_scene22k_game1_right1_all", "", "kimchi kim", "", "responses", new String[]{"", "", "合音", "",}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"", "", "合音", "",}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"", "", "合音", "",}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"", "", "合音", "",}),

        };
    }
}
