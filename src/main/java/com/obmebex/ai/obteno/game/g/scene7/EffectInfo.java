/*
 * Lists scene 7's sound effects. Most entries are MUSIC with no path, and put_down_photos is the
 * only SOUND entry.
 */
package com.obmebex.ai.obteno.game.g.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

      public EffectInfo () {

            // Only zoom_13, bg_idle_wind and celebrate_3 give a file path under /audio/effect.
            // GScene7World.start loops bg_idle_wind through createSoundNamed, and its fourth
            // argument carries a background-loop note. The numbered keys 1hi to 8first and
            // bubble_1 to bubble_3 have no path.
            this.data = new JadeEffectInfo[]{

            new JadeEffectInfo("walk_in","MUSIC","", ""),
            new JadeEffectInfo("fairy_action","MUSIC","", ""),
            new JadeEffectInfo("fairy_action_1","MUSIC","", ""),
            new JadeEffectInfo("put_down_photos","SOUND","", ""),
            new JadeEffectInfo("cup_animation","MUSIC","", ""),
            new JadeEffectInfo("yy_jump","MUSIC","", ""),
            new JadeEffectInfo("zoom_13","MUSIC","/audio/effect/zoom_13.mp3", ""),
            new JadeEffectInfo("bg_idle_wind","MUSIC","/audio/effect/bg_idle_wind.mp3", "背景循环"),
            new JadeEffectInfo("celebrate_3","MUSIC","/audio/effect/celebrate_3.mp3", ""),
            new JadeEffectInfo("1hi","MUSIC","", ""),
            new JadeEffectInfo("2know","MUSIC","", ""),
            new JadeEffectInfo("3light","MUSIC","", ""),
            new JadeEffectInfo("4but","MUSIC","", ""),
            new JadeEffectInfo("5grape","MUSIC","", ""),
            new JadeEffectInfo("6egg","MUSIC","", ""),
            new JadeEffectInfo("7apple","MUSIC","", ""),
            new JadeEffectInfo("8first","MUSIC","", ""),
            new JadeEffectInfo("bubble_1","MUSIC","", ""),
            new JadeEffectInfo("bubble_2","MUSIC","", ""),
            new JadeEffectInfo("bubble_3","MUSIC","", "")

            };
      }
}
