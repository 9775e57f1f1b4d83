/*
 * Holds the scene 8 script: 26 numbered lines keyed "w_scene8_N_suffix". These are followed by
 * four letter responses and five wrong-answer responses, whose keys are wrapped in angle brackets.
 * Each entry has six arguments. These are the key, a template such as "[name]p1", the spoken text,
 * an empty field, and a category ("game", "hint", "response" or empty). The last is a four-string
 * array whose third element is a character label.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene8_1_yangyang", "", "Look! Wheel 变成了一张，/www/wheel，轮子，的能量卡片。An energy card!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_2_z", "", "Fantastic! wheel，轮子", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene8_3_z", "", "这里好热闹呀！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene8_4_smallw", "", "Of course，因为要举行婚礼，/www/wedding。", "", "", new String[]{"1", "", "小女孩1", ""}),
                new JadeVoiceInfo("w_scene8_5_receptionist1", "", "欢迎欢迎，welcome，请在这里用印章印上你们的名字。", "", "", new String[]{"1", "", "接待员1", ""}),
                new JadeVoiceInfo("w_scene8_6_all", "", "Okay!", "", "", new String[]{"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("w_scene8_7_bigw", "", "你们能帮我找到字母W的印章吗？Can you find the W stamp?", "", "game", new String[]{"", "", "老太太", ""}),
                new JadeVoiceInfo("w_scene8_8_yangyang", "p1[name]p2", "好，_____ 来找到字母W的印章。Find the letter 'W'.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_9_yangyang", "[name]p1", "_____ 来找到字母W的印章。Let's find the 'W'.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_10_yangyang", "", "来把W的印章，拖到圆圈里印一下吧。Stamp the letter W in the circle.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_11_yangyang", "", "把W的印章，拖到圆圈里印一下。Let's stamp the letter W.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_12_z", "", "Yay! W精灵的名字印好了。Good job!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("w_scene8_13_yangyang", "", "接下来，再帮忙找到我名字的印章吧，我的名字是Adam，a-d-a-m。Let's find the stamps for my name.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_14_yangyang", "[name]p1", "_____ 来找到我的名字，Adam，a-d-a-m，的印章。Find the stamps for my name, Adam (A-D-A-M).", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_15_yangyang", "", "先把字母A的印章拖到圆圈里印一下。Stamp the letter A first.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_16_yangyang", "[name]p1", "_____ 在圆圈里印上字母A。Let's stamp the letter A.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_17_yangyang", "", "然后再印上字母D。Now the letter D.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_18_yangyang", "[name]p1", "_____ 把字母D的印章拖到圆圈里印一下。Let's stamp the letter D.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_19_yangyang", "", "接下来又是一个字母A。Letter A is next.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_20_yangyang", "[name]p1", "_____ 在圆圈里再印一个字母A。Let's stamp the letter A.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_21_yangyang", "", "最后一个字母是M。The last letter is M.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_22_yangyang", "[name]p1", "_____ 把字母M的印章找出来印在圆圈里。Let's stamp the letter M.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene8_23_z", "", "Yay! 登记好了！A-d-a-m Adam", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("w_scene8_24_receptionist1", "", "Thank you!", "", "", new String[]{"3", "", "接待员1", ""}),
                new JadeVoiceInfo("w_scene8_25_receptionist2", "", "请在，wedding 的座位表上，找到自己的位子。", "", "", new String[]{"3", "", "接待员2", ""}),
                new JadeVoiceInfo("w_scene8_26_all", "", "Okay!", "", "", new String[]{"3", "", "adam&joy", ""}),

                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

        };

    }
}
