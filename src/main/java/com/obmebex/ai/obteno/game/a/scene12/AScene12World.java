/*
 * Sets up this scene's Spine entities, then plays its cutscenes. onPrepare looks up entities by
 * the keys declared in AssetInfo, binds the two background images into the scene_bg skeleton, sets
 * idle slot keywords and swaps the yy entity for a YangYangEntity wrapper. start then begins the
 * background effect and runs three named stages. The first stage shows a title once a guard voice
 * line ends.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene12World extends BaseSceneWorld<AScene12Game, AScene12Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private YangYangEntity yangYangEntity;

	public AScene12World(AScene12Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast to SpineAnimationEntity3 throws ClassCastException if the key maps to an
		// entity of another type.
		SpineAnimationEntity3 sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("bg_1", asset.getTextureRegion("bg_1"));
		sceneBgEntity.setRegion("bg_2", asset.getTextureRegion("bg_2"));
		
		sceneEntity = (SpineAnimationEntity3) this.getEntity("scene_1");

		SpineAnimationEntity3 fangYangEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		fangYangEntity.setSlotKeyword(1, "idle_1");

		gameEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		gameEntity.setSlotKeyword(0, "idle");
		gameEntity.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity, so each returns the original
		// entity; the wrapper is built from it and then put in its place.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		SpineAnimationEntity3 guardEntityBA = (SpineAnimationEntity3) getEntity("guard_ba_side");
		guardEntityBA.setDefaultSlotKeyword("idle");

		SpineAnimationEntity3 guardEntitySA = (SpineAnimationEntity3) getEntity("guard_sa_side");
		guardEntitySA.setDefaultSlotKeyword("idle");

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_water_4");
		resetAnimation("cutscene_1");
		
		playCutscenes();
	}

	/**
	 * 播放剧情动画
	 */
	private void playCutscenes() {
		// The stage names cutscene_1 to cutscene_3 match the cutscene entries in EffectInfo; only
		// the third stage is given a duration, 0.35.
		startStages(new GuardBigaCutscene().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3").withDuration(0.35f));

	}

	/**
	 * Inner, non-static class, so its callback can reach the enclosing world through
	 * AScene12World.this.
	 */
	private class GuardBigaCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// The key is the VoiceInfo entry a_scene12_3_guardbiga with an audio/ prefix.
			putRunnable("audio/a_scene12_3_guardbiga", true, () -> onGuardAudioDone());
		}

		private void onGuardAudioDone() {
			AScene12World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
		}

	}

}
