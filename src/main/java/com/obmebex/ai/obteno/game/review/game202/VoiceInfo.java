/*
 * Builds the voice table for a lock-and-key game. It holds scripted Chinese and English dialog
 * explaining how a key's teeth lift the split pins in a lock so that a matching key can turn. It
 * also has two prompt lines for the question round, a closing line, and short spoken responses for
 * the key word, wrong answers and retry. Dialog keys follow k_game202_<number>_<speaker>, and
 * letter suffixes such as 3a, 4a and 4b slot extra lines after a numbered one. Response keys are
 * wrapped in angle brackets.
 */
package com.obmebex.ai.obteno.game.review.game202;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * In each entry the fifth argument is empty for the scripted opening lines and is game, hint,
 * story or response for the rest. The second argument is [name]p1 only on the two prompts whose
 * text begins with a blank of underscores.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // This assignment comes after super(), so these entries are what the inherited data field
        // holds once construction finishes. The trailing arrays share one pattern. The first slot
        // is 1 up to k_game202_3a, 2 from k_game202_4 to k_game202_7, and empty after that. The
        // third slot is adam for yangyang keys, joy for z keys and 合音 for response keys. The last
        // slot is K in every entry.
        this.data = new JadeVoiceInfo[] {

                // ==================================================
                // Dialog - 开场和引导阶段
                // ==================================================
                new JadeVoiceInfo("k_game202_1_yangyang", "", "小z，我拿着的这把锁，只能用这把，钥匙，key，才能打开，其他的，key，都是不行的。你知道这是为什么吗？", "", "", new String[] {"1", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_2_z", "", "hmm，是不是这把，key，有什么特殊的地方？", "", "", new String[] {"1", "", "joy", "", "K"}),
                new JadeVoiceInfo("k_game202_3_yangyang", "", "嗯，小z你看，这把，key，上面有些高高低低的地方，像牙齿一样。而且每一把，key，的牙齿都长得不一样。", "", "", new String[] {"1", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_3a_z", "", "哦，真的呢！", "", "", new String[] {"1", "", "joy", "", "K"}),
                new JadeVoiceInfo("k_game202_4_yangyang", "", "你看，这是一把锁，锁孔里面有一条通道，就是锁芯。在锁芯里，有几根像这样的小铁柱，它们都是断开的，但每一根都断在不同的地方，帮忙挡住了锁芯，不让锁芯转动。", "", "", new String[] {"2", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_4a_yangyang", "", "当正确的，key，插进去以后，key，的牙齿，会推动着小铁柱往上，让它们断开的地方，排成一条直线，这样，key，就可以转动，把锁打开了。", "", "", new String[] {"2", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_4b_yangyang", "", "如果用了不对的，key，它的牙齿，就不能让小铁柱断开的地方，变成一条直线，这样就打不开锁了。", "", "", new String[] {"2", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_5_z", "", "哇，原来 key 是这样开锁的呀，that is so impressive.", "", "", new String[] {"2", "", "joy", "", "K"}),
                new JadeVoiceInfo("k_game202_6_yangyang", "", "嗯，现在我们来一起玩个找 key 的游戏，看看你是不是已经是开锁小达人了。", "", "", new String[] {"2", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_7_z", "", "of course!", "", "", new String[] {"2", "", "joy", "", "K"}),

                // ==================================================
                // Dialog - 核心问答环节
                // ==================================================
                new JadeVoiceInfo("k_game202_8_yangyang", "[name]p1", "_____来找一找哪一把，key，可以打开这把锁。Let's find the correct key.", "", "game", new String[] {"", "", "adam", "", "K"}),
                new JadeVoiceInfo("k_game202_9_yangyang", "[name]p1", "_____找到能打开这把锁的，key。Find the correct key.", "", "hint", new String[] {"", "", "adam", "", "K"}),

                // ==================================================
                // Dialog - 结束总结
                // ==================================================
                new JadeVoiceInfo("k_game202_10_yangyang", "", "时间到了，来看看你一共找对了多少，key！", "", "story", new String[] {"", "", "adam", "", "K"}),

                // ==================================================
                // Response - 单词和语音反馈
                // ==================================================
                new JadeVoiceInfo("<key_en>", "", "key", "", "response", new String[] {"", "", "合音", "", "K"}),

                // ==================================================
                // Response - 通用错误反馈
                // ==================================================
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "K"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", "", "K"}),

                // ==================================================
                // Response - 通用提示语
                // ==================================================
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "K"}),

        };
    }
}
