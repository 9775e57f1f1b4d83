/*
 * Fills the inherited data field with a fixed table of 42 voice entries. Each entry is a
 * JadeVoiceInfo built from a key, a second string, a text, an empty string, a category and a
 * five-string array. The first seven keys, x_game334_0a_all through x_game334_5_yangyang, carry
 * longer mixed Chinese and English sentences. The other thirty-five are keyed in angle brackets
 * and all use the responses category, each holding one word or character: fixed, the letters a to
 * x, the digits 1 to 9, and 0. The table is built again each time a VoiceInfo is constructed.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The inner braces form an instance initializer, so the assignment runs on each construction after
 * the JadeVoiceInfo superclass constructor finishes, replacing whatever data held then. The
 * entries are plain JadeVoiceInfo objects rather than VoiceInfo, so building them does not run
 * this initializer again. Every key is distinct. In each array, the first element is 0 for keys 0a
 * and 0b, 1 for keys 1 to 3, and empty elsewhere. The third element is adam for the six yangyang
 * keys and 合音 for the rest, and the fifth is always X. Only key 4 fills the second string, with
 * [name]p1, and it is tagged hint, while key 5 is tagged story.
 */
public class VoiceInfo extends JadeVoiceInfo {{ data = new JadeVoiceInfo[]{
new JadeVoiceInfo("x_game334_0a_all", "", "X, fix, 修理。/xxx/ fix", "", "", new String[]{ "0", "", "合音", "", "X" }),
new JadeVoiceInfo("x_game334_0b_yangyang", "", "fix 的最后一个字母是 X", "", "", new String[]{ "0", "", "adam", "", "X" }),
new JadeVoiceInfo("x_game334_1_yangyang", "", "电脑的键盘坏了，需要修理，fix！Let’s fix the keyboards.", "", "", new String[]{ "1", "", "adam", "", "X" }),
new JadeVoiceInfo("x_game334_2_yangyang", "", "look！这个键盘少了一个按键，我们像这样，把缺少的按键装回去，键盘就修好了！It’s fixed！", "", "", new String[]{ "1", "", "adam", "", "X" }),
new JadeVoiceInfo("x_game334_3_yangyang", "", "let’s fix it!", "", "", new String[]{ "1", "", "adam", "", "X" }),
new JadeVoiceInfo("x_game334_4_yangyang", "[name]p1", "____ 一起来 fix 坏了的键盘吧，fix the broken keyboards!", "", "hint", new String[]{ "", "", "adam", "", "X" }),
new JadeVoiceInfo("x_game334_5_yangyang", "", "time’s up，来看看你 fix 了几个键盘。", "", "story", new String[]{ "", "", "adam", "", "X" }),
new JadeVoiceInfo("<fixed_en>", "", "fixed", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<a>", "", "a", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<b>", "", "b", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<c>", "", "c", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<j>", "", "j", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<k>", "", "k", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<o>", "", "o", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<p>", "", "p", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<q>", "", "q", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<r>", "", "r", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<s>", "", "s", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<u>", "", "u", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<v>", "", "v", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<w>", "", "w", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<x>", "", "x", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<1_en2>", "", "1", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<2_en2>", "", "2", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<3_en2>", "", "3", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<4_en2>", "", "4", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<5_en2>", "", "5", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<6_en2>", "", "6", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<7_en2>", "", "7", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<8_en2>", "", "8", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<9_en2>", "", "9", "", "responses", new String[]{ "", "", "合音", "", "X" }),
new JadeVoiceInfo("<zero_en>", "", "0", "", "responses", new String[]{ "", "", "合音", "", "X" })
}; }}
