/*
 * Registers this scene's sound effects and background tracks as JadeEffectInfo rows in the
 * inherited data array, each with a key, the MUSIC type, a file path and a usage note. The notes
 * group the rows into bottle handling, three color-sorting rounds each with its own background
 * track, and a cannonball-filling activity. Three notes name keys from this package's VoiceInfo
 * table as the points where a track starts, so edits to those voice keys need matching edits here.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Declares only its constructor; the table rows are instances of the superclass itself.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds a fresh array of fresh rows on each call. Non-empty paths point under /audio/effect/
     * for effects and under /audio/bgm/ for the three numbered background tracks.
     */
    public EffectInfo () {
        // Per-round cues count correct placements: 7_1 to 7_3 in the first round, 7_4 to 7_6 in
        // the second and 7_7 to 7_10 in the third, which gives 3 + 3 + 4 = 10 and matches the ten
        // cannonball cues 8_1 to 8_10. The second and third rounds start after
        // u_scene19_14_uncleu, which mentions three powders, and u_scene19_18_uncleu, which
        // mentions the last four. 6xianz is noted to start with the sentence that opens the
        // cannonball prompt in u_scene19_22_uncleu.
        data = new JadeEffectInfo[] {

                /*
                 * 参数:
                 *     1. effect name
                 *     4. effect description
                 */


                // @formatter:off

                new JadeEffectInfo("bottle_in", "MUSIC", "/audio/effect/bottle_in.mp3",""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击瓶子"),
                new JadeEffectInfo("pour_1", "MUSIC", "", "往瓶子里倒火药：松手瞬间播放"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "瓶子落地瞬间播放"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3","瓶子错误摇一摇"),

                new JadeEffectInfo("paper_in", "MUSIC", "",""),
                new JadeEffectInfo("bottle_in_1", "MUSIC", "", "四个瓶子从左边划进来"),
                new JadeEffectInfo("bottle_out", "MUSIC", "", "四个瓶子上面下去"),
                new JadeEffectInfo("bomb_in", "MUSIC", "", "炮弹从左边滚进来"),
                new JadeEffectInfo("bomb_out", "MUSIC", "", "炮弹从右边滚出去"),
                new JadeEffectInfo("get", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("bomb_finish", "MUSIC", "", ""),
                new JadeEffectInfo("1key", "MUSIC", "", ""),
                new JadeEffectInfo("2zou", "MUSIC", "", ""),


                // BGM
                new JadeEffectInfo("bgm_v1_388", "MUSIC", "/audio/bgm/bgm_v1_388.mp3", "第一次分颜色游戏从u_scene19_7_yangyang开始播放"),
                // 第一次游戏
                new JadeEffectInfo("7_1", "MUSIC", "", "第一次装瓶子，装对第1个时播放"),
                new JadeEffectInfo("7_2", "MUSIC", "", "第一次装瓶子，装对第2个时播放"),
                new JadeEffectInfo("7_3", "MUSIC", "", "第一次装瓶子，装对第3个时播放"),
                // 第二次游戏
                new JadeEffectInfo("bgm_v1_389", "MUSIC", "/audio/bgm/bgm_v1_389.mp3", "第二次分颜色游戏从u_scene19_14_uncleu说完开始播放"),
                new JadeEffectInfo("7_4", "MUSIC", "", "第二次装瓶子，装对第1个时播放"),
                new JadeEffectInfo("7_5", "MUSIC", "", "第二次装瓶子，装对第2个时播放"),
                new JadeEffectInfo("7_6", "MUSIC", "", "第二次装瓶子，装对第3个时播放"),
                // 第三次
                new JadeEffectInfo("bgm_v1_390", "MUSIC", "/audio/bgm/bgm_v1_390.mp3", "第三次分颜色游戏从u_scene19_18_uncleu说完开始播放"),
                new JadeEffectInfo("7_7", "MUSIC", "", "第三次装瓶子，装对第1个时播放"),
                new JadeEffectInfo("7_8", "MUSIC", "", "第三次装瓶子，装对第2个时播放"),
                new JadeEffectInfo("7_9", "MUSIC", "", "第三次装瓶子，装对第3个时播放"),
                new JadeEffectInfo("7_10", "MUSIC", "", "第三次装瓶子，装对第4个时播放"),
                // 装炮弹游戏
                new JadeEffectInfo("6xianz", "MUSIC", "", "“现在把瓶子里的火药，按照字母放进这些炮弹里。”从这句的开头开始播放"),
                new JadeEffectInfo("8_1", "MUSIC", "", "装对第1个炮弹时播放"),
                new JadeEffectInfo("8_2", "MUSIC", "", "装对第2个炮弹时播放"),
                new JadeEffectInfo("8_3", "MUSIC", "", "装对第3个炮弹时播放"),
                new JadeEffectInfo("8_4", "MUSIC", "", "装对第4个炮弹时播放"),
                new JadeEffectInfo("8_5", "MUSIC", "", "装对第5个炮弹时播放"),
                new JadeEffectInfo("8_6", "MUSIC", "", "装对第6个炮弹时播放"),
                new JadeEffectInfo("8_7", "MUSIC", "", "装对第7个炮弹时播放"),
                new JadeEffectInfo("8_8", "MUSIC", "", "装对第8个炮弹时播放"),
                new JadeEffectInfo("8_9", "MUSIC", "", "装对第9个炮弹时播放"),
                new JadeEffectInfo("8_10", "MUSIC", "", "装对第10个炮弹时播放"),

                // @formatter:on

        };
    }
}
