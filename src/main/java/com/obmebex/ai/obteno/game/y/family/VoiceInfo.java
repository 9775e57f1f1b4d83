/*
 * Fills the voice table of the family treasure-box game with narration lines, a password prompt,
 * target words and praise responses. Each entry gives a key, a second string, a display text, an
 * empty fourth string, a category and a four-slot string array. The seven opening narration lines
 * carry 1 in the first slot and an empty category, while every later entry leaves that slot empty.
 * Angle-bracket keys hold response-category clips, and keys ending in _z after the praise block
 * hold word-category clips.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The narration text lays out the rules. A password word is heard, and the dial is turned until
 * that word's picture lines up with the triangle. The box must open before the countdown circle
 * reaches 0, and each round uses a different password. Players race to see who opens it fastest.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each of the nine y words, from y through yummy, appears twice with the same display text:
     * once under an angle-bracket key with an _en suffix (plain <y> for the letter) in the
     * response category, and once under a y_family_ key in the word category.
     */
    public VoiceInfo() {
        super();

        // Only y_family_7_z has a non-empty second string; its compile-time concatenation yields
        // p1[word], and its display text leaves a blank after the password prompt. The third slot
        // splits three ways: one tag for narration, another for the sample password line, the
        // prompt and the word entries, and 合音 for every angle-bracket response. The ten <right_*>
        // praise keys follow the 正确 divider, from bingo to fantastic.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_family_1_yangyang"
                        , ""
                        , "和爸爸妈妈一起来玩个开宝箱的对战游戏吧。Let's play a battle game with mom and dad."
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_2_yangyang"
                        , ""
                        , "你马上就会听到一个，打开宝箱的密码。"
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_3_z"
                        , ""
                        , "密码是：alligator"
                        , ""
                        , ""
                        , new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("y_family_4_yangyang"
                        , ""
                        , "听清楚了吗？打开宝箱的密码是，alligator。我们像这样，转动圆盘，把，alligator，的图案，对准这个三角形，就能打开了。"
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_4a_yangyang"
                        , ""
                        , "要注意听哦，每一次的密码都不一样。"
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_5_yangyang"
                        , ""
                        , "中间这个代表时间的圆圈在倒数，要在它数到0之前打开宝箱哦。"
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_6_yangyang"
                        , ""
                        , "我们来比一比，看看谁开宝箱的速度更快吧。"
                        , ""
                        , ""
                        , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("y_family_7_z"
                        , "p1" + "[word]"
                        , "密码是 _____"
                        , ""
                        , "game"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<y>"
                        , ""
                        , "y"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yacht_en>"
                        , ""
                        , "yacht"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yak_en>"
                        , ""
                        , "yak"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yoga_en>"
                        , ""
                        , "yoga"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yogurt_en>"
                        , ""
                        , "yogurt"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yolk_en>"
                        , ""
                        , "yolk"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yoyo_en>"
                        , ""
                        , "yoyo"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yucky_en>"
                        , ""
                        , "yucky"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<yummy_en>"
                        , ""
                        , "yummy"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                //--------------------  正确-------------------------
                new JadeVoiceInfo("<right_bingo>"
                        , ""
                        , "bingo"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>"
                        , ""
                        , "excellent"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>"
                        , ""
                        , "well done"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>"
                        , ""
                        , "correct"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>"
                        , ""
                        , "great"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>"
                        , ""
                        , "yay"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>"
                        , ""
                        , "super"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_right>"
                        , ""
                        , "right"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>"
                        , ""
                        , "hooray"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>"
                        , ""
                        , "fantastic"
                        , ""
                        , "response"
                        , new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("y_family_y_z"
                        , ""
                        , "y"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yacht_z"
                        , ""
                        , "yacht"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yak_z"
                        , ""
                        , "yak"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yoga_z"
                        , ""
                        , "yoga"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yogurt_z"
                        , ""
                        , "yogurt"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yolk_z"
                        , ""
                        , "yolk"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yoyo_z"
                        , ""
                        , "yoyo"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yucky_z"
                        , ""
                        , "yucky"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("y_family_yummy_z"
                        , ""
                        , "yummy"
                        , ""
                        , "word"
                        , new String[]{"", "", "joy", ""}),
        };
    }
}
