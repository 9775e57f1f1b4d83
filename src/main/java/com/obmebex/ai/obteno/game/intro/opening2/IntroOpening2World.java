/*
 * Builds and runs an intro scene at night. onPrepare sets up the background, the fairy, a wrapped
 * YangYang character, the envelope and 800 hidden particle sprites at spaced random positions.
 * start plays ambient sound and music, sets every entity that has "cutscene_1" to that animation,
 * then starts three stages: a cutscene, a drag-to-touch stage on the envelope's "control" bone
 * slot, and "cutscene_2". A successful touch moves the envelope's click_effect bone to the touch
 * point and, 0.5 s later, starts the particles, which fade in from top to bottom and repeat a
 * rise, spin and scale cycle without end. reset starts the profile game behind a blackout
 * transition unless restarting, markGameStarted prepares that game, and dispose releases it when
 * it is not the current game.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.BlendMode;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.intro.profile.IntroProfileGame;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IntroOpening2World extends BaseWorld<IntroOpening2Game, IntroOpening2Asset> {

	/**
	 * Both loops in onPrepare and playLightVfx index 0 to NUM_VFX - 1, so both sprite lists must
	 * hold exactly this many entries.
	 */
	public static final int NUM_VFX = 800;

	/**
	 * Seconds for one rise-and-spin cycle of a particle; it is also the wait before tweenSpriteIn
	 * runs again on the same sprite.
	 */
	public static final float VFX_DURATION = 1.2f;

	private SpineAnimationEntity3 fairyEntity;

	private YangYangEntity yangYangEntity;

	private SpineAnimationEntity3 envelopeEntity;

	/**
	 * Particles in creation order; playLightVfx gives each one a random start time for its motion
	 * cycle.
	 */
	private List<SpriteEntity> magicSprites;

	/**
	 * The same sprites ordered top to bottom, so the alpha reveal in playLightVfx sweeps down the
	 * screen.
	 */
	private List<SpriteEntity> sortedMagicSprites;

	public IntroOpening2World(IntroOpening2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 修改背景
		SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("scene_bg"));

		// 小仙子
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		// 扬扬
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// 信
		envelopeEntity = (SpineAnimationEntity3) getEntity("envelope");
		envelopeEntity.setZOrder(3);
		// Sets a 0.5 s mix between any two of the envelope's animations, which smooths the later
		// switch to envelope_idle.
		envelopeEntity.mixAllAnimations(0.5f);

		// 光
		ShuffleBag<String> magicBag = new ShuffleBag<>("magic_p1", "magic_p2", "magic_p3", "magic_p3", "magic_p3", "magic_p3");
		List<Vector2> randomVfxPositions = randomVfxPositions(NUM_VFX);
		magicSprites = new ArrayList<>();
		for (int i = 0; i < IntroOpening2World.NUM_VFX; i++) {
			String type = magicBag.next();
			SpriteEntity vfx = new SpriteEntity(asset.getTextureRegion(type));
			addEntity(vfx);
			vfx.setPosition(randomVfxPositions.get(i));
			// SpriteEntity : org_p, org_s, org_r, value
			vfx.put(ViewState.ORG_POSITION, vfx.getPosition());
			// 随机缩放
			if (type.equals("magic_p3")) {
				vfx.setScale(RandomUtil.nextFloatRange(0.5f, 0.9f));
			} else if (type.equals("magic_p2")) {
				// 5%的占比较大
				if (RandomUtil.nextFloat(1) < 0.05) {
					vfx.setScale(RandomUtil.nextFloatRange(1.8f, 2f));
				} else {
					vfx.setScale(RandomUtil.nextFloatRange(0.2f, 0.6f));
				}
			} else if (type.equals("magic_p1")) {
				vfx.setScale(RandomUtil.nextFloatRange(0.4f, 0.7f));
			}
			// tweenSpriteIn casts this to Float and uses it as the target of each scale-in.
			vfx.put(ViewState.ORG_SCALE, vfx.getRadius());

			// 随机角度
			vfx.setRotation(RandomUtil.nextFloatRange(0, 360));
			vfx.put(ViewState.ORG_ROTATION, vfx.getRotation());

			// Rise distance per cycle in world units: the sprite climbs 50 to 80 above its spawn
			// Y.
			vfx.put(ViewState.VALUE, RandomUtil.nextFloatRange(50, 80));
			vfx.setZOrder(1);
			// Sprites stay unseen until playLightVfx runs: makeVisible sets the alpha and
			// tweenSpriteIn sets the visibility.
			vfx.setAlpha(0f);
			vfx.hide();
			magicSprites.add(vfx);
		}
		sortedMagicSprites = magicSprites.stream()
				.sorted(EntityDirectionOrder.topToBottom)
				.collect(Collectors.toList());
	}

	/**
	 * With an entity, the voice group drives that entity's "talk" animation and is started in this
	 * world. With null, it falls back to playEffectVariants. Both paths return the group, which
	 * MagicTouchStage uses as its idle Action.
	 */
	public AudioGroup playTalkAudio(SpineAnimationEntity3 animationEntity, String voiceKey, PlayableSound... effect) {
		if (animationEntity != null) {
			AudioGroup group = Audio.voice(voiceKey, effect);
			group.setAnimation(animationEntity);
			group.setAnimationName("talk");
			group.startIn(this);
			return group;
		} else {
			return super.playEffectVariants(voiceKey, effect);
		}
	}

	/**
	 * Uses rejection sampling. The first point is always kept, and later candidates are dropped if
	 * any kept point lies within 10 units. Each candidate is checked against all kept points, so
	 * building 800 points costs on the order of 800² distance checks.
	 */
	public List<Vector2> randomVfxPositions(int num) {
		ArrayList<Vector2> positions = new ArrayList<>();
		float worldWidth = getWorldWidth();
		float worldHeight = getWorldHeight();
		float radius = 10;
		positions.add(randomVfxPosition(worldWidth, worldHeight));
		while (positions.size() < num) {
			Vector2 ptr = randomVfxPosition(worldWidth, worldHeight);
			boolean flag = positions.stream().anyMatch(p -> isWithinDistance(ptr, radius, p));
			if (!flag) {
				positions.add(ptr);
			}
		}
		return positions;
	}

	private static boolean isWithinDistance(Vector2 v1, float d, Vector2 v2) {
		return v2.dst(v1) < d;
	}

	/**
	 * Expects regions "<base>_rgb" and "<base>_alpha" and slots "<kw>_rgb" and "<kw>_alpha". For
	 * example, base "card" needs "card_rgb" and "card_alpha". The alpha slot gets
	 * BlendMode.alphaMask.
	 */
	public void bindAlphaMask(SpineAnimationEntity3 animationEntity, String slotKeyword, String imageBaseName) {
		animationEntity.setRegion(slotKeyword + "_rgb", asset.getTextureRegion(imageBaseName + "_rgb"));
		animationEntity.setRegion(slotKeyword + "_alpha", asset.getTextureRegion(imageBaseName + "_alpha"));
		animationEntity.findSlotByName(slotKeyword + "_alpha").getData().setBlendMode(BlendMode.alphaMask);
	}

	/**
	 * Only entities that own an animation with this name, either directly or through a bone-slot
	 * child, are shown and switched to it. All other entities keep their current visibility and
	 * animation.
	 */
	public void resetAnimations(String eventName) {
		for (Entity entity : getAllEntities()) {
			if (entity instanceof SpineAnimationEntity3) {
				if (((SpineAnimationEntity3) entity).findAnimation(eventName) != null) {
					entity.show();
					((SpineAnimationEntity3) entity).setAnimationName(eventName);
				}
			} else if (entity instanceof BoneSlotEntity) {
				BoneSlotEntity slotEntity = (BoneSlotEntity) entity;
				if ((slotEntity.getChild() != null) && (slotEntity.getChild().findAnimation(eventName) != null)) {
					entity.show();
					((BoneSlotEntity) entity).getChild().setAnimationName(eventName);
				}
			}
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		// The profile game is released only when it is not the game now running and reports
		// playable. This keeps a handed-over profile game alive when this scene is disposed.
		if (Plugins.gameLauncher.getCurrentGame() != IntroProfileGame.getInstance() && IntroProfileGame.getInstance().isPlayable()) {
			IntroProfileGame.getInstance().release();
		}
	}

	@Override
	public void reset() {
		// Skipped on restart, so the transition is set and the profile game started only on a
		// normal start.
		if (!isRestarting()) {
			// 加载转换页面和用户年级页面游戏。
			TransitionBlackoutGame transitionGame = TransitionBlackoutGame.getInstance();
			transitionGame.setArguments("transition_in_out");
			Plugins.gameLauncher.setTransition(transitionGame);

			IntroProfileGame profileGame = IntroProfileGame.getInstance();
			Plugins.gameLauncher.startNewGame(profileGame);
		}
	}

	@Override
	public void start() {
		super.start();
		
		createAudio("bg_idle_night");
		
		// 播放背景音乐
		playMusicNamed("bgm_v1_99");

		// 重置动画
		resetAnimations("cutscene_1");

		playCutscenes();
	}

	/**
	 * 标记游戏已开始，并计划转入下一个游戏。
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Readies the same singleton profile game that reset starts and dispose may release.
		Plugins.gameLauncher.prepareGame(IntroProfileGame.getInstance(), null);
	}


	private void playCutscenes() {
		startStages(new CutsceneStage().withName("cutscene_1"),
				new MagicTouchStage(),
				new FluentSpineStage().withName("cutscene_2"));
	}

	/**
	 * Runs two passes. The reveal pass makes sprite i, in top-to-bottom order, opaque at i × 0.001
	 * s plus 0 to 0.2 s of jitter; for example, sprite 500 appears at 0.5 to 0.7 s and the last at
	 * about 0.8 to 1.0 s. The motion pass starts each sprite's cycle at a random 0 to 1.7 s, so a
	 * sprite can begin moving while its alpha is still 0.
	 */
	private void playLightVfx() {
		createSoundNamed("light");
		for (int i = 0; i < NUM_VFX; i++) {
			SpriteEntity entity = sortedMagicSprites.get(i);
			float delay = (float) i / 100f * 0.1f + RandomUtil.nextFloatRange(0, 0.2f);
			delayRun(() -> makeVisible(entity), delay);
		}
		for (int i = 0; i < NUM_VFX; i++) {
			SpriteEntity entity = magicSprites.get(i);
			float delay = RandomUtil.nextFloatRange(0f, 1.7f);
			delayRun(() -> animateSpriteIn(entity), delay);
		}
	}

	private static void makeVisible(SpriteEntity spriteEntity) {
		spriteEntity.setAlpha(1f);
	}

	private void animateSpriteIn(SpriteEntity spriteEntity) {
		tweenSpriteIn(spriteEntity, true);
	}

	private static void settleSprite(SpriteEntity spriteEntity) {
		// Runs after the 0.6 s scale-in, shrinking the sprite back to 0 over another 0.6 s. The
		// grow-and-shrink together span the 1.2 s VFX_DURATION.
		spriteEntity.tweenScale(0, 0.6f).ease(Linear.INOUT);
	}

	private void animateSpriteInLater(SpriteEntity spriteEntity) {
		tweenSpriteIn(spriteEntity, true);
	}

	private void animateSpriteInNow(SpriteEntity spriteEntity) {
		tweenSpriteIn(spriteEntity, true);
	}

	/**
	 * Restores the stored Y, scale and rotation, then tweens one cycle: a rise by VALUE over 1.2
	 * s, a scale from 0 to the original size, and a 60° turn. The rotation must be reset each
	 * time, or the sprite would spin a further 60° every cycle. With fixedDelay true, the method
	 * schedules itself through animateSpriteInLater after VFX_DURATION, so the cycle repeats for
	 * as long as the world runs.
	 */
	private void tweenSpriteIn(SpriteEntity spriteEntity, boolean fixedDelay) {
		Vector2 orgPosition = (Vector2) spriteEntity.get(ViewState.ORG_POSITION);
		spriteEntity.setY(orgPosition.y);
		float orgScale = (Float) spriteEntity.get(ViewState.ORG_SCALE);
		spriteEntity.setScale(orgScale);
		float orgRotation = (Float) spriteEntity.get(ViewState.ORG_ROTATION);
		spriteEntity.setRotation(orgRotation);
		float value = (Float) spriteEntity.get(ViewState.VALUE);
		spriteEntity.setVisible(true);
		// p
		spriteEntity.tweenY(orgPosition.y + value, VFX_DURATION).ease(Linear.INOUT);
		// s
		spriteEntity.setScale(0);
		spriteEntity.tweenScale(orgScale, 0.6f)
				.ease(Linear.INOUT)
				.onComplete(() -> settleSprite(spriteEntity));
		// r
		spriteEntity.tweenRotation(orgRotation + 60, VFX_DURATION)
				.ease(Linear.INOUT);
		
		if (fixedDelay) {
			delayRun(() -> animateSpriteInLater(spriteEntity), VFX_DURATION);
		} else {
			delayRun(() -> animateSpriteInNow(spriteEntity), RandomUtil.nextFloat(0.7f) + VFX_DURATION);
		}
	}

	/**
	 * Each axis ranges from -50 to size - 50; for example, a world width of 1280 gives x between
	 * -50 and 1230.
	 */
	public static Vector2 randomVfxPosition(float worldWidth, float worldHeight) {
		float halfSize = 50;
		return new Vector2(
				RandomUtil.nextFloatRange(-halfSize, worldWidth - halfSize),
				RandomUtil.nextFloatRange(-halfSize, worldHeight - halfSize));
	}

	static SpineAnimationEntity3 getEnvelopeEntity(IntroOpening2World introOpening2World) {
		return introOpening2World.envelopeEntity;
	}

	/**
	 * When this stage finishes, its action loops envelope_idle on the envelope.
	 */
	private class CutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {
			setFinishActionSupplier(() -> createIdleAction());
		}

		private Action createIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getEnvelopeEntity(IntroOpening2World.this).setAnimation("envelope_idle").loop();
				}
			};
		}
	}

	/**
	 * On setup this stage plays the scene-18 line. It then waits for a drag on the envelope's
	 * "control" bone slot, plays a sound on press, and runs the click action on success.
	 */
	private class MagicTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			IntroOpening2World.this.playTalkAudio(yangYangEntity, "intro_scene_18_yangyang");
			
			ShuffleBag<String> touchBag = new ShuffleBag<>(
					"intro_scene_19a_yangyang", "intro_scene_19b_yangyang");
			// The bag is built once per setup, so idle hints draw from both 19a and 19b.
			setIdleActionSupplier(() -> playSceneVoice(touchBag));
			setTouchMode(TouchMode.Drag);
			setSingleEntity(getEnvelopeEntity(IntroOpening2World.this).getBoneSlot("control"));
			setPressAction((touchable, touchPosition) -> createTouchDownAction(touchable, touchPosition));
			setSuccessAction(correctTouchable -> createClickAction(correctTouchable));
		}

		private Action playSceneVoice(ShuffleBag<String> touchBag) {
			return playTalkAudio(yangYangEntity, touchBag.next());
		}

		private Action createTouchDownAction(BoneSlotEntity touchable, Vector2 touchPosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_26");
				}
			};
		}

		private Action createClickAction(BoneSlotEntity correctTouchable) {
			return new InstantFunctionAction() {
				private void runMagicVfx() {
					startMagicVfx(IntroOpening2World.this);
				}

				@Override
				public void execute() {
					// Moves click_effect to the touch point in world coordinates. The envelope's
					// tweens are stopped before the cutscene_2 offsets are applied to the touched
					// bone and click_effect.
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(getEnvelopeEntity(IntroOpening2World.this).findBone("click_effect"), correctTouchable.getPosition());
					getEnvelopeEntity(IntroOpening2World.this).stopTweens();
					getEnvelopeEntity(IntroOpening2World.this).applyBoneOffsetByName("cutscene_2", correctTouchable.getBoneName(), 0, correctTouchable.getPosition());
					getEnvelopeEntity(IntroOpening2World.this).applyBoneOffsetByName("cutscene_2", "click_effect", 0, correctTouchable.getPosition());
					// The particle burst starts 0.5 s after a successful touch.
					delayRun(() -> runMagicVfx(), 0.5f);
				}
			};
		}
	}

	static void startMagicVfx(IntroOpening2World introOpening2World) {
		introOpening2World.playLightVfx();
	}
}
