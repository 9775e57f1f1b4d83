/*
 * Declares the fixed sound table for the lesson-course screen. The constructor fills the inherited
 * data array with rows giving a name, a playback kind, a file path, a fourth string, a Chinese
 * note on when the sound is meant to play, and an empty string array. The rows fall into three
 * groups: tap and curtain effects under absolute /audio/effect/ paths; a run of background tracks,
 * one per letter; and entries whose path is left empty.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Holds only data; all of its behaviour comes from JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {
	
    /**
     * Of all the rows, only magic_disappear_7 uses kind SOUND; every other row uses MUSIC.
     */
    public EffectInfo() {
        // There are 26 background rows, bgm_a to bgm_z. Each gives a bare file name such as
        // bgm_c.mp3 and repeats its own letter, "c", as the fourth field. That is the same
        // single-letter form the lesson argument takes in UiCourseLessonAsset, for example "a" or
        // "m". The rows show_dialog, btn_family, btn_island, btn_pronunciation, btn_quiz,
        // btn_vocabulary and review_vfx have an empty path. review_vfx shares its name with a
        // Spine asset added in UiCourseLessonAsset.
        data = new JadeEffectInfo[] {
				new JadeEffectInfo("touch_down_16", "MUSIC", "/audio/effect/touch_down_16.mp3", "", "点击返回键瞬间：点击游戏难度X；", new String[0]),
				new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "", "点击修复小岛 发音小课堂 课后测试 亲子对战 单词卡按钮；点击游戏难度：普通 困难按钮", new String[0]),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "", "点击课程图标瞬间", new String[0]),
				new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "", "点击暂停键：通用all", new String[0]),
				new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "", "点击菜单键和继续键：通用all", new String[0]),
				new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", "", "点击跳过键：通用all", new String[0]),
				new JadeEffectInfo("show_dialog", "MUSIC", "", "", "游戏选难度的板子下来瞬间", new String[0]),
				new JadeEffectInfo("bgm_a","MUSIC","bgm_a.mp3","a","A的", new String[0]),
				new JadeEffectInfo("bgm_b","MUSIC","bgm_b.mp3","b","", new String[0]),
				new JadeEffectInfo("bgm_c","MUSIC","bgm_c.mp3","c","", new String[0]),
				new JadeEffectInfo("bgm_d","MUSIC","bgm_d.mp3","d","", new String[0]),
				new JadeEffectInfo("bgm_e","MUSIC","bgm_e.mp3","e","", new String[0]),
				new JadeEffectInfo("bgm_f","MUSIC","bgm_f.mp3","f","", new String[0]),
				new JadeEffectInfo("bgm_g","MUSIC","bgm_g.mp3","g","", new String[0]),
				new JadeEffectInfo("bgm_h","MUSIC","bgm_h.mp3","h","", new String[0]),
				new JadeEffectInfo("bgm_i","MUSIC","bgm_i.mp3","i","", new String[0]),
				new JadeEffectInfo("bgm_j","MUSIC","bgm_j.mp3","j","", new String[0]),
				new JadeEffectInfo("bgm_k","MUSIC","bgm_k.mp3","k","", new String[0]),
				new JadeEffectInfo("bgm_l","MUSIC","bgm_l.mp3","l","", new String[0]),
				new JadeEffectInfo("bgm_m","MUSIC","bgm_m.mp3","m","", new String[0]),
				new JadeEffectInfo("bgm_n","MUSIC","bgm_n.mp3","n","", new String[0]),
				new JadeEffectInfo("bgm_o","MUSIC","bgm_o.mp3","o","", new String[0]),
				new JadeEffectInfo("bgm_p","MUSIC","bgm_p.mp3","p","", new String[0]),
				new JadeEffectInfo("bgm_q","MUSIC","bgm_q.mp3","q","", new String[0]),
				new JadeEffectInfo("bgm_r","MUSIC","bgm_r.mp3","r","", new String[0]),
				new JadeEffectInfo("bgm_s","MUSIC","bgm_s.mp3","s","", new String[0]),
				new JadeEffectInfo("bgm_t","MUSIC","bgm_t.mp3","t","", new String[0]),
				new JadeEffectInfo("bgm_u","MUSIC","bgm_u.mp3","u","", new String[0]),
				new JadeEffectInfo("bgm_v","MUSIC","bgm_v.mp3","v","", new String[0]),
				new JadeEffectInfo("bgm_w","MUSIC","bgm_w.mp3","w","", new String[0]),
				new JadeEffectInfo("bgm_x","MUSIC","bgm_x.mp3","x","", new String[0]),
				new JadeEffectInfo("bgm_y","MUSIC","bgm_y.mp3","y","", new String[0]),
				new JadeEffectInfo("bgm_z","MUSIC","bgm_z.mp3","z","", new String[0]),
				new JadeEffectInfo("btn_family","MUSIC","","","", new String[0]),
				new JadeEffectInfo("btn_island","MUSIC","","","", new String[0]),
				new JadeEffectInfo("btn_pronunciation","MUSIC","","","", new String[0]),
				new JadeEffectInfo("btn_quiz","MUSIC","","","", new String[0]),
				new JadeEffectInfo("btn_vocabulary","MUSIC","","","", new String[0]),
				new JadeEffectInfo("review_vfx","MUSIC","","","", new String[0]),
				new JadeEffectInfo("curtain_down","MUSIC","/audio/effect/curtain_down.mp3","","", new String[0]),
				new JadeEffectInfo("curtain_up","MUSIC","/audio/effect/curtain_up.mp3","","", new String[0]),
				new JadeEffectInfo("right_answer_45","MUSIC","/audio/effect/right_answer_45.mp3","","课后游戏+课程完成徽章", new String[0]),
				new JadeEffectInfo("magic_disappear_7","SOUND","/audio/effect/magic_disappear_7.mp3","","罩子解锁瞬间", new String[0]),
        };
    }
}
