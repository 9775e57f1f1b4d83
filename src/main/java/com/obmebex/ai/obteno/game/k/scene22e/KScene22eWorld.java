/*
 * Sets up and starts scene 22e. onPrepare looks up the scene_1, sz_fairy and yy entities by the
 * names declared in AssetInfo. It swaps in the background region, sets the idle slot keywords, and
 * wraps the yy skeleton in a YangYangEntity that replaces it in the world. start then creates the
 * looping bird audio, resets the cutscene_1 animation and launches a stage with that same name.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene22eWorld extends BaseSceneWorld<KScene22eGame, KScene22eAsset>{
	
	// 场景动画
	private SpineAnimationEntity3 sceneAnimation;

	// 仙女的动画
	private SpineAnimationEntity3 fairyAnimation;
	
	// 羊羊
	private YangYangEntity yangYangEntity;
	
	public KScene22eWorld(KScene22eAsset gameAsset) {
		super(gameAsset);
	}

	/**
	 * 播放关卡剧情
	 */
	private void playCutscene() {
		// The stage name cutscene_1 is the animation that start resets just before calling this
		// method; the duration given is 0.3F.
		FluentSpineStage cutscene = new FluentSpineStage()
				.withName("cutscene_1")
				.withDuration(0.3F);
		startStages(cutscene);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// 场景1
		sceneAnimation = (SpineAnimationEntity3) findEntityByName("scene_1");
		// 替换场景的背景
		sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
		// The scene skeleton gets idle_1 on slot 1, while the fairy below gets idle on slot 0 and
		// site_star on slot 1.
		sceneAnimation.setSlotKeyword(1, "idle_1");
		
		// 仙女动画
		fairyAnimation = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		// 待机的keyword
		fairyAnimation.setSlotKeyword(0, "idle");
		fairyAnimation.setSlotKeyword(1, "site_star");
		
		// 羊羊动画,语音动画
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		// The wrapper is built from the found yy entity first, and then replaceEntity swaps the
		// original for it.
		replaceEntity(findEntityByName("yy"), yangYangEntity);
		
	}

	@Override
	public void init() {
		super.init();
		
	}

	@Override
	public void start() {
		// After the base start, the order is: create the looping audio, reset cutscene_1, then
		// start the stage of the same name, so the reset always comes before the stage begins.
		super.start();
		// 场景循环音乐
		createAudio("bg_idle_bird_1");
		// 播放场景动画
		resetAnimation("cutscene_1");
		// 播放剧情
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	
}
