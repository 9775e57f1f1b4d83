/*
 * Registers the game's sounds as JadeEffectInfo records of type MUSIC. Each has a key, a path and
 * a Chinese note on when it plays, and they are grouped by numbered events from game start through
 * clicking, eating fruit, getting hurt, climbing and cheering. Four entries set a path, under
 * /audio/bgm or /audio/effect: bgm_v1_233, bg_idle_bird_3, zoom_14 and progress_in.
 */
package com.obmebex.ai.obteno.game.review.game224;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The click event (3) and the hurt event (8) each have three keys ending in _1 to _3, and
     * their notes mark these as random choices. 9climb_tree is described as looping while the hand
     * keeps tapping and stopping when it stops.
     */
    public EffectInfo() {
        // After the BGM and the background loop, keys carry their event group number as a prefix,
        // so 4pitch_eating belongs to group 4. The exceptions are zoom_14, progress_in and
        // monkey_finish, which belong to groups 11 to 13.
        data = new JadeEffectInfo[] {

                // BGM
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"),

                // 背景：循环
                new JadeEffectInfo("bg_idle_bird_3", "MUSIC", "/audio/effect/bg_idle_bird_3.mp3", "背景循环"),

                // 0 人物出场
                new JadeEffectInfo("0person_out", "MUSIC", "", ""),

                // 1 游戏开场
                new JadeEffectInfo("1game_prepare", "MUSIC", "", ""),

                // 2 蛇出现
                new JadeEffectInfo("2snake", "MUSIC", "", "蛇出现瞬间播放"),

                // 3 点击猴子
                // 点击猴子瞬间播放：随机1
                new JadeEffectInfo("3click_change_1", "MUSIC", "", "点击猴子瞬间播放：随机1"),
                // 点击猴子瞬间播放：随机2
                new JadeEffectInfo("3click_change_2", "MUSIC", "", "点击猴子瞬间播放：随机2"),
                // 点击猴子瞬间播放：随机3
                new JadeEffectInfo("3click_change_3", "MUSIC", "", "点击猴子瞬间播放：随机3"),

                // 4 猴子吃到状态1
                // 猴子吃到桃子
                new JadeEffectInfo("4pitch_eating", "MUSIC", "", "猴子吃到桃子瞬间播放"),

                // 5 猴子吃到状态2
                // 猴子吃到梨子
                new JadeEffectInfo("5pear_eating", "MUSIC", "", "猴子吃到梨子瞬间播放"),

                // 6 猴子吃到状态3
                // 猴子吃到香蕉
                new JadeEffectInfo("6banana_eating", "MUSIC", "", "猴子吃到香蕉瞬间播放"),

                // 7 猴子吃到状态4
                // 猴子吃到葡萄
                new JadeEffectInfo("7grape_eating", "MUSIC", "", "猴子吃到葡萄瞬间播放"),

                // 8 猴子被针刺到
                new JadeEffectInfo("8monkey_hurt_1", "MUSIC", "", "错误音效，猴子被针刺到瞬间播放：随机1"),
                new JadeEffectInfo("8monkey_hurt_2", "MUSIC", "", "错误音效，猴子被针刺到瞬间播放：随机2"),
                new JadeEffectInfo("8monkey_hurt_3", "MUSIC", "", "错误音效，猴子被针刺到瞬间播放：随机3"),

                // 9 爬藤曼
                // 爬藤曼时播放；手停就停；可循环
                new JadeEffectInfo("9climb_tree", "MUSIC", "", "猴子爬藤曼时播放；手停就停；可循环"),

                // 10 爬到顶
                new JadeEffectInfo("10top", "MUSIC", "", "猴子爬到顶瞬间播放"),

                // 11 缩放
                new JadeEffectInfo("zoom_14" , "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                // 12 时间表出现
                new JadeEffectInfo("progress_in" , "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),

                // 13 猴子成功后欢呼
                new JadeEffectInfo("monkey_finish", "MUSIC", "", "猴子成功后欢呼"),
        };
    }
}
