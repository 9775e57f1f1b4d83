/*
 * Lists game220's sounds as key, MUSIC type, audio path and note. They cover the background music,
 * numbered intro cues, option pictures appearing, correct and wrong-click sounds, animals leaving
 * and appearing, and the timer.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频资源描述 <br>
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm_v1_281 and progress_in_4 give an mp3 path. The background music note says it
        // starts with the game and fades out when the game ends. The 5chosen_correct group and the
        // 13false_click group each hold suffixes 1 to 3, noted as random picks. The first plays on
        // a correct choice, the second on clicking a photo that does not match the animal under
        // the mask. The lion to jellyfish appear keys carry numbers 7 to 12, while the hippo,
        // horse, jaguar and koala keys have none.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_281", "MUSIC", "/audio/bgm/bgm_v1_281.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("1person_out", "MUSIC", "", ""),
                new JadeEffectInfo("2tv_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("3mouse_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("4picture_appear", "MUSIC", "", "四张选项图片出现瞬间播放"), 
                new JadeEffectInfo("5chosen_correct_1", "MUSIC", "", "正确音效，选对选项瞬时播放：随机1"), 
                new JadeEffectInfo("5chosen_correct_2", "MUSIC", "", "正确音效，选对选项瞬时播放：随机2"), 
                new JadeEffectInfo("5chosen_correct_3", "MUSIC", "", "正确音效，选对选项瞬时播放：随机3"), 
                new JadeEffectInfo("6all_leaving", "MUSIC", "", "动物和照片退出瞬间播放"), 
                new JadeEffectInfo("7lion_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("8bear_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("9fox_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("10lizard_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("11giraffe_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("12jellyfish_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("13false_click_1", "MUSIC", "", "错误音效，点击与面具下动物不符的照片瞬时播放：随机1"), 
                new JadeEffectInfo("13false_click_2", "MUSIC", "", "错误音效，点击与面具下动物不符的照片瞬时播放：随机2"), 
                new JadeEffectInfo("13false_click_3", "MUSIC", "", "错误音效，点击与面具下动物不符的照片瞬时播放：随机2"), 
                new JadeEffectInfo("hippo_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("horse_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("jaguar_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("koala_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"), 
        };
    }

}
