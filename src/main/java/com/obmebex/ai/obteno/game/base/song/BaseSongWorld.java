/*
 * Base world for song scenes: it installs a default frame manager, enables itself on start, fades
 * out on reset and logs a song-stop event when the pause view opens. Helpers wrap the yy
 * character, play voices with talk animations, set animation mixes and bind alpha masks. Both
 * auto-play loops drive the current Awaitable stage every 50 ms until restart.
 */
package com.obmebex.ai.obteno.game.base.song;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BlendMode;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;

import task.Awaitable;

import java.util.List;

import app.config.FrameTiming;
import app.config.ScreenConfig;

public abstract class BaseSongWorld<G extends BaseSongGame<?, ?>, A extends BaseSongAsset> extends BaseWorld<G, A> implements Awaitable {

	public static final String EVENT_FINISH = "finish";

	private static float timeoutSeconds = 30;

	public BaseSongWorld(A asset) {
		super(asset);
	}

	private String getChapterId() {
		return AppGlobals.sceneNavigator.getChapterTitle(game.getType());
	}
	/**
	 * Part of the type before its first dot, for example c.chapter1finish gives c; a type with no
	 * dot is returned whole.
	 */
	private String getLessonId() {
		return game.getType().split("\\.")[0];
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		setFrameManager(new JadeWorld.DefaultFrameManager());
	}

	/**
	 * Blocks the calling thread, sleeping 50 ms between checks, until isRestarting returns true.
	 */
	@Override
	public void prepareAutoPlay() throws Exception {
		while (!isRestarting()) {
			JadeStage stage = getCurrentStage();
			if (null != stage && stage.isStarted() && !stage.hasFinished()) {
				if (stage instanceof Awaitable) {
					((Awaitable) stage).autoPlay();
				}
			}
			Thread.sleep(50);
		}
	}

	@Override
	protected void onPauseOpened() {
		// Lesson, chapter and scene ids all derive from the game's type.
		PluginBase.logPlugin.log(
				ScreenConfig.title,
				"song-stop",
				new LogField("lesson_id", getLessonId()),
				new LogField("chapter_id", getChapterId()),
				new LogField("scene_id", game.getType())
		);
	}

	@Override
	public void reset() {
		super.reset();

		fadeOut(1);
		fadeAllAudio(0, 1);
	}

	@Override
	public void start() {
		super.start();
		enable();

	}

	public SpineAnimationEntity3 getFairy() {
		// The cast throws ClassCastException if sz_fairy is some other entity type.
		return (SpineAnimationEntity3) getEntity("sz_fairy");
	}

	@Override
	public void autoPlay() throws Exception {
		// Same polling as prepareAutoPlay.
		while (!isRestarting()) {
			JadeStage stage = getCurrentStage();
			if (null != stage && stage.isStarted() && !stage.hasFinished()) {
				if (stage instanceof Awaitable) {
					((Awaitable) stage).autoPlay();
				}
			}
			Thread.sleep(50);
		}
	}

	/**
	 * Wraps a plain Spine yy entity once and swaps it into the world, so later calls take the
	 * first branch; null when yy is neither type.
	 */
	public <T extends SpineAnimationEntity3> T getYangYang() {
		if (getEntity("yy") instanceof YangYangEntity) {
			return (T) getEntity("yy");
		}
		if (getEntity("yy") instanceof SpineAnimationEntity3) {
			YangYangEntity yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
			replaceEntity(getEntity("yy"), yangYang);
			return (T) yangYang;
		}
		return null;
	}

	//播放任意角色说话声音并自动开启说话动画
	public AudioGroup playTalk(SpineAnimationEntity3 character, String... voice) {
		// With a null character or no usable talk animation, the voices fall back to plain effect
		// playback below.
		if (null != character) {
			String talk = "talk";
			// A YangYangEntity without a bare talk animation uses its facing-prefixed one, for
			// example a facing of 90 gives 90_talk.
			if (character instanceof YangYangEntity &&
					character.findAnimation(talk) == null) {
				talk = ((YangYangEntity) character).getFacingDegree() + "_" + talk;
			}
			if (character.findAnimation(talk) != null) {
				AudioGroup audioGroup = Audio.voices(voice);
				audioGroup.setAnimation(character);
				audioGroup.setAnimationName(talk);
				audioGroup.startIn(this);
				return audioGroup;
			}
		}
		return super.playEffectNames(voice);
	}

	/**
	 * Gives every ordered pair of an entity's animations, self-pairs included, a 0.25 s mix unless
	 * both names start with cutscene: idle to cutscene_1 blends, cutscene_1 to cutscene_2 does
	 * not.
	 */
	public void setAnimationMixes(SpineAnimationEntity3... entities) {
		for (SpineAnimationEntity3 entity : entities) {
			List<Animation> allAnimations = entity.getAllAnimations();
			for (int i = 0; i < allAnimations.size(); i++) {
				Animation animation = allAnimations.get(i);
				for (int j = 0; j < allAnimations.size(); j++) {
					Animation otherAnimation = allAnimations.get(j);
					if (!animation.getName().startsWith("cutscene") || !otherAnimation.getName().startsWith("cutscene")) {
						entity.getAnimationState().getData().setMix(animation, otherAnimation, 0.25f);
					}
				}
			}
		}
	}
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// pauseButton is null on TV. A button hidden for hidePauseButton is still enabled.
		if (null != pauseButton) {
			if (FrameTiming.hidePauseButton) {
				pauseButton.hide();
			}
			pauseButton.setEnabled(true);
		}
	}

	/**
	 * Example: bone door and root mask put region mask_rgb on slot door_rgb and mask_alpha on
	 * door_alpha, then set the alpha slot's blend mode to alphaMask in its slot data.
	 */
	public void bindAlphaMask(SpineAnimationEntity3 entity, String rgbAndAlphaBoneName, String maskRegionRootName) {
		entity.setRegion(rgbAndAlphaBoneName + "_rgb", asset.getTextureRegion(maskRegionRootName + "_rgb"));
		entity.setRegion(rgbAndAlphaBoneName + "_alpha", asset.getTextureRegion(maskRegionRootName + "_alpha"));
		entity.findSlotByName(rgbAndAlphaBoneName + "_alpha").getData().setBlendMode(BlendMode.alphaMask);
	}

	/**
	 * Shows and sets the named animation on each Spine entity, or bone-slot child, that has it;
	 * others are untouched.
	 */
	public void stopAnimation(String animationName) {
		for (Entity entity : getAllEntities()) {
			if (entity instanceof SpineAnimationEntity3) {
				if (((SpineAnimationEntity3) entity).findAnimation(animationName) != null) {
					entity.show();
					((SpineAnimationEntity3) entity).setAnimationName(animationName);
				}
			} else if (entity instanceof BoneSlotEntity) {
				if (((BoneSlotEntity) entity).getChild() != null
						&& ((BoneSlotEntity) entity).getChild().findAnimation(animationName) != null) {
					entity.show();
					((BoneSlotEntity) entity).getChild().setAnimationName(animationName);
				}
			}
		}
	}

}
