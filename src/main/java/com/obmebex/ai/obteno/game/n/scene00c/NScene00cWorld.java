/*
 * Sets up and runs scene 00c. onPrepare caches the scene, snow and fairy Spine entities and
 * configures their region and slots. start then resets cutscene_1, starts the bg_idle_snow track
 * and hands control to one Spine stage of that name. The entity keys match AssetInfo, and the
 * audio key matches EffectInfo.
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene00cWorld extends BaseSceneWorld<NScene00cGame, NScene00cAsset> {

	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Both fields are null until onPrepare assigns them.
	 */
	private SpineAnimationEntity3 snowEntity, fairyEntity210;

    public NScene00cWorld(NScene00cAsset asset) {
		super(asset);
	}

    /**
     * Each entity looked up here is cast to SpineAnimationEntity3, so a key that maps to another
     * entity type throws ClassCastException.
     */
    @Override
    public void onPrepare () {
        super.onPrepare();
     
		// 获取场景动画
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// 获取下雪精灵
		snowEntity = (SpineAnimationEntity3) getEntity("snow");
        // 获取小仙女动画精灵
        fairyEntity210 = (SpineAnimationEntity3) getEntity("sz_fairy");

        // 确定背景图
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        
		// 下雪动画，雪花label
		snowEntity.setSlotKeyword(1, "idle_1");

        // 小仙女动画slot，小星星label
		fairyEntity210.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
		super.init();
        
    }
    
	@Override
    public void start() {
        super.start();
		
        // Uses the same name as the stage that playIntroCutscene starts, so this animation is
        // reset before that stage plays it.
        resetAnimation("cutscene_1");
		createAudio("bg_idle_snow");

		playIntroCutscene();
    }
    
    /**
     * 播放开场动画
     */
	private void playIntroCutscene() {
		startStages(
			// 开场动画1
			new FluentSpineStage()
				.withName("cutscene_1")
			);
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}
}
