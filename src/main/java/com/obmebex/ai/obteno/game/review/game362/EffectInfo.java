/*
 * Registers the sound effects of game 362 by filling the inherited data array with thirty-one
 * JadeEffectInfo entries, all of kind MUSIC. Eighteen entries point to an mp3 under /audio/effect/
 * named after their key. The thirteen monster_right, select_out and monster_wrong entries give an
 * empty path.
 */
package com.obmebex.ai.obteno.game.review.game362;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // The fourth argument is a note. Entries played at the same moment are numbered in it as
        // random variants: four bottle_in sounds for plate options rising from below, two
        // monster_right3 sounds, five select_out sounds for a round of plates leaving, and ten
        // sounds for a star appearing, from effect_1 through vfx_perfect. Key suffixes do not
        // follow that numbering: bottle_in_9 is the fourth variant and right_answer_41 the eighth.
        // The monster_right1, monster_right2 and monster_wrong entries leave the note empty.
        data = new JadeEffectInfo[] { new JadeEffectInfo ("bottle_in","MUSIC","/audio/effect/bottle_in.mp3", "碟子选项从下面出现瞬间：随机1"),
                 new JadeEffectInfo ("bottle_in_3","MUSIC","/audio/effect/bottle_in_3.mp3", "碟子选项从下面出现瞬间：随机2"),
                 new JadeEffectInfo ("bottle_in_4","MUSIC","/audio/effect/bottle_in_4.mp3", "碟子选项从下面出现瞬间：随机3"),
                 new JadeEffectInfo ("bottle_in_9","MUSIC","/audio/effect/bottle_in_9.mp3", "碟子选项从下面出现瞬间：随机4"),
                 new JadeEffectInfo ("touch_down_metal_5","MUSIC","/audio/effect/touch_down_metal_5.mp3", "点击杯子、瓶子"),
                 new JadeEffectInfo ("touch_down_metal_6","MUSIC","/audio/effect/touch_down_metal_6.mp3", "点击铁锅"),
                 new JadeEffectInfo ("touch_down_wood_7","MUSIC","/audio/effect/touch_down_wood_7.mp3", "点击木头"),
                 new JadeEffectInfo ("touch_down_38","MUSIC","/audio/effect/touch_down_38.mp3", "点击：其他"),
                 new JadeEffectInfo ("monster_right1","MUSIC","",""),
                 new JadeEffectInfo ("monster_right2","MUSIC","",""),
                 new JadeEffectInfo ("monster_right3_1","MUSIC","","monster_right3：随机1"),
                 new JadeEffectInfo ("monster_right3_2","MUSIC","","monster_right3：随机2"),
                 new JadeEffectInfo ("select_out_1","MUSIC","","一轮碟子出去：随机1"),
                 new JadeEffectInfo ("select_out_2","MUSIC","","一轮碟子出去：随机2"),
                 new JadeEffectInfo ("select_out_3","MUSIC","","一轮碟子出去：随机3"),
                 new JadeEffectInfo ("select_out_4","MUSIC","","一轮碟子出去：随机4"),
                 new JadeEffectInfo ("select_out_5","MUSIC","","一轮碟子出去：随机5"),
                 new JadeEffectInfo ("monster_wrong1","MUSIC","",""),
                 new JadeEffectInfo ("monster_wrong2","MUSIC","",""),
                 new JadeEffectInfo ("monster_wrong3","MUSIC","",""),
                 new JadeEffectInfo ("monster_wrong3_slow","MUSIC","",""),
                 new JadeEffectInfo ("effect_1","MUSIC","/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                 new JadeEffectInfo ("effect_2","MUSIC","/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                 new JadeEffectInfo ("effect_6","MUSIC","/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                 new JadeEffectInfo ("star_2","MUSIC","/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
                 new JadeEffectInfo ("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机5"),
                 new JadeEffectInfo ("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机6"),
                 new JadeEffectInfo ("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机7"),
                 new JadeEffectInfo ("right_answer_41","MUSIC","/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机8"),
                 new JadeEffectInfo ("vfx_great","MUSIC","/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
                 new JadeEffectInfo ("vfx_perfect","MUSIC","/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),};

		
	}

}
