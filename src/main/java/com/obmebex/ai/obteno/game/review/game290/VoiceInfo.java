/*
 * Supplies the voice-clip table for the space city letter game. The constructor fills the
 * inherited data array, which the JadeVoiceInfo base class holds, with one entry per clip. The
 * table holds six narration lines keyed by the s_game290_ prefix, four wrong-answer replies, and
 * nineteen single-letter clips from a to s.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Entries are built in a fixed order. Each takes a key, an optional tag, the spoken text, a
     * field that is always empty, a category, and a five-slot string array.
     */
    public VoiceInfo() {
        // Only the 0a and 0b entries put "0" in the first slot of the string array. Narration uses
        // "adam" in the third slot, while feedback and letter clips use "合音". Every entry ends
        // with "S".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_game290_0a_all", "", "S, space city, 太空城。/sss/ space city", "", "", new String[]{"0", "", "合音", "", "S"}),
                new JadeVoiceInfo("s_game290_0b_yangyang", "", "space city 的第一个字母是 S", "", "", new String[]{"0", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game290_1_yangyang", "", "一起来玩个找到太空城，space city的游戏吧。", "", "", new String[]{"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game290_2_yangyang", "", "小飞船要去，space city，我们要像这样，按照字母的顺序，连出一条路线，帮它安全到达 space city。加油加油！", "", "", new String[]{"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game290_3_yangyang", "[name]p1", "_____ 按照字母的顺序，连出到 space city 的路线。let’s get to the space city.", "", "hint", new String[]{"", "", "adam", "", "S"}),
                new JadeVoiceInfo("s_game290_4_yangyang", "", "yay！Space city！", "", "story", new String[]{"", "", "adam", "", "S"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<p>", "", "p", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<q>", "", "q", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<r>", "", "r", "", "responses", new String[]{"", "", "合音", "", "S"}),
                new JadeVoiceInfo("<s>", "", "s", "", "responses", new String[]{"", "", "合音", "", "S"}),
        };
    }
}
