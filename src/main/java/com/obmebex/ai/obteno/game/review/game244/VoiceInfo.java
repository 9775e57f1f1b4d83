/*
 * Supplies the voice table for game244. The constructor fills the inherited data array with
 * seventeen JadeVoiceInfo entries: ten narration lines keyed n_game244_… and seven short response
 * clips whose keys are in angle brackets.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds no state of its own, because every entry lives in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each construction builds a new array and replaces whatever data held before.
     */
    public VoiceInfo() {
        // Each entry has the same layout. It holds a key, a second field that only the seventh
        // narration line sets ("[name]p1"), the spoken text, and an empty field. Next comes a
        // category, which is empty, "hint", "story" or "response". Last is a five-string array:
        // its first item is "0", "1" or empty, its second is set only on the first two response
        // clips, and its last is always "N".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_game244_0a_all", "", "N, needle, 针。/nnn/ needle", "", "", new String[] {"0", "", "合音", "", "N"}),
                new JadeVoiceInfo("n_game244_0b_yangyang", "", "needle 的第一个字母是 n", "", "", new String[] {"0", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_1_oldlady", "", "唉~~~人老了，眼睛不行，手也抖了，想给缝衣服针，needle，穿线都穿不上。", "", "", new String[] {"1", "", "周美兰", "", "N"}),
                new JadeVoiceInfo("n_game244_2_yangyang", "", "老奶奶，您别急，我们来帮你，let us help！", "", "", new String[] {"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_3_oldlady", "", "太好了！Thank you！", "", "", new String[] {"1", "", "周美兰", "", "N"}),
                new JadeVoiceInfo("n_game244_4_yangyang", "", "我们要在缝衣针，needle，上面的小孔，正好对准这条线的时候，像这样点一点，把线穿过去。", "", "", new String[] {"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_5_yangyang", "", "要是，needle，上的小孔没有对准，线就穿不过去了。", "", "", new String[] {"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_6_yangyang", "", "快来一起试试吧。Let’s have a try!", "", "", new String[] {"1", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_7_yangyang", "[name]p1", "_____找准时机点一点，把线穿进，needle，的小孔里面。Tap to thread a needle.", "", "hint", new String[] {"", "", "leo", "", "N"}),
                new JadeVoiceInfo("n_game244_8_yangyang", "", "time’s up，来看看你给多少，needles，穿上了线。", "", "story", new String[] {"", "", "leo", "", "N"}),
                new JadeVoiceInfo("<needle_en>", "", "needle", "", "response", new String[] {"", "穿过去", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "没穿过去", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[] {"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "N"}),
        };
    }
}
