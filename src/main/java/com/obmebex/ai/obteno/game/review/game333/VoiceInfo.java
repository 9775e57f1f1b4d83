/*
 * Holds this game's voice-line table as an array of JadeVoiceInfo entries built in the
 * constructor. Each entry pairs a sound id with a second string, spoken text, a fourth string, a
 * category such as hint, story or response, and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Информация об озвучке.
 */
public class VoiceInfo extends JadeVoiceInfo
{

    /**
     * Two ids from this table are played by the world by name: x_game333_3_yangyang as the box
     * stage's exit action and x_game333_4_yangyang after time runs out.
     */
    public VoiceInfo()
    {

        // The angle-bracketed ids share their base names with the box_en_$ and wrong_*_$ sound
        // patterns the world plays on taps. Only the hint entry fills the second field, and only
        // the first four entries set the first array string.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_game333_0a_all", "", "X, box, 盒子。/xxx/ box", "", "", new String[] {
                        "0",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("x_game333_0b_yangyang", "", "box 的最后一个字母是 X", "", "", new String[] {
                        "0",
                        "",
                        "adam",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("x_game333_1_yangyang", "", "我们来玩个用纸做盒子，box，的游戏吧。Let’s make boxes！", "", "", new String[] {
                        "1",
                        "",
                        "adam",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("x_game333_2_yangyang", "", "来看一看这两张纸，哪一张可以折成一个，box。没错！就是这个！得分！加油加油！", "", "", new String[] {
                        "1",
                        "",
                        "adam",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("x_game333_3_yangyang", "[name]p1", "____ 看一看，哪张纸能折成一个，box。Which one makes a box?", "", "hint", new String[] {
                        "",
                        "",
                        "adam",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("x_game333_4_yangyang", "", "time’s up！来看看你的得分吧。", "", "story", new String[] {
                        "",
                        "",
                        "adam",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<box_en>", "", "box", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                }),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {
                        "",
                        "",
                        "合音",
                        "",
                        "X"
                })
        };

    }

}
