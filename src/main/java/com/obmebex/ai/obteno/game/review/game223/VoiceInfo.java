/*
 * Lists this game's voice lines in the inherited data array: an opening dialogue, rule
 * explanations, a start cue, an in-game hint, the word mountain and two game-over lines. Each
 * line's text is written in Chinese, English or both.
 */
package com.obmebex.ai.obteno.game.review.game223;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 音频列表
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Each entry gives a key, an optional tag, the spoken text, an empty field, a category and
        // a five-slot string array. The category is empty, hint or response. The opening lines put
        // 1 in the first slot, while hint and response lines leave it empty. The third slot
        // follows the key: joy for _z keys, adam for _yangyang keys, and 合音 for <mountain_en>.
        // Only the hint line has a tag, [name]p1.
        data = new JadeVoiceInfo[]{

            new JadeVoiceInfo("m_game223_1_z", "", "阳阳，我们这是在哪里呀？Where are we?", "", "", new String[]{"1", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game223_2_yangyang", "", "我们在一座，mountain，上面，现在要想办法安全下山。", "", "", new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_3_z", "", "okay!", "", "", new String[]{"1", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game223_4_yangyang", "", "你看到这些台阶了吗？我们像这样，按左右键，踩着这些台阶，就能下山了。", "", "", new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_4a_yangyang", "", "但是要注意一些特殊的台阶，带尖刺和岩浆的不能踩，", "", "", new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_4b_yangyang", "", "带图案的台阶，只有，mountain，的图案，可以踩。", "", "", new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_4c_yangyang", "", "还有这种黄色带箭头的，它会让左右键的方向反掉，按左边会往右边跳，按向右的就会跳到左边。", "", "", new String[]{"1", "", "adam", "", "M"}),

            new JadeVoiceInfo("m_game223_5_yangyang", "", "现在就开始吧。Let's start!", "", "", new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_6_yangyang", "[name]p1", "______按左右键，踩着安全的台阶下山吧。Press the buttons to go down the mountain.", "", "hint", new String[]{"", "", "adam", "", "M"}),

            new JadeVoiceInfo("<mountain_en>", "", "mountain", "", "response", new String[]{"", "", "合音", "", "M"}),
            new JadeVoiceInfo("m_game223_game1_wrong1_yangyang", "", "oops！game over！", "", "response", new String[]{"", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game223_game1_wrong2_yangyang", "", "sorry！Game over！", "", "response", new String[]{"", "", "adam", "", "M"}),


        };
    }
}
