/*
 * Runs the letter Z bubble scene. onPrepare binds the skeleton entities, swaps the yy entity for a
 * YangYangEntity, and builds twelve zombies at the scene's zombie bones, each carrying a hidden
 * letter and bubble under LETTER_KEY and BUBBLE_KEY. start resets cutscene_1 and hands three
 * stages to startStages: a cutscene whose trigger_bubble event shows every bubble, a stage where
 * pressing zombies plays tap sounds and match animations, and cutscene_2. The stages read the
 * zombie list built in onPrepare, so onPrepare must have run before start.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class ZScene44World extends BaseSceneWorld<ZScene44Game, ZScene44Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 zebraEntity;
	private SpineAnimationEntity3 fairyBzEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	/**
	 * Parallel lists, twelve entries each after onPrepare: index i holds the zombie, letter and
	 * bubble made for bone zombie_(i+1).
	 */
	private List<SpineAnimationEntity3> zombieEntities;
	private List<SpineAnimationEntity3> letterEntities;
	private List<SpineAnimationEntity3> bubbleEntities;

	/**
	 * Keys under which each zombie stores its letter and bubble; the stages read them back with
	 * entity.get and a cast.
	 */
	private static final String LETTER_KEY = "Z";
	private static final String BUBBLE_KEY = "BUBBLE";

	public ZScene44World(ZScene44Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		zebraEntity = (SpineAnimationEntity3) getEntity("zebra");
		zebraEntity.setSlotKeyword(0, "idle");

		fairyBzEntity = (SpineAnimationEntity3) getEntity("fairy_bz");
		fairyBzEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setZOrder(1);
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// replace yangyang
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// zombie skins 1-10 are drawn from a shuffle bag
		ShuffleBag<Integer> zombieBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 10, true));
		zombieEntities = new ArrayList<>();
		letterEntities = new ArrayList<>();
		bubbleEntities = new ArrayList<>();
		// The scene skeleton must have bones zombie_1 through zombie_12; i picks the bone, the bag
		// picks the skin.
		for (int i = 1; i <= 12; i++) {
			Bone bone = sceneEntity.findBone("zombie_" + i);

			// create the zombie
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("zombie_" + zombieBag.next()));
			// Position comes from the bone's world position, scale from the bone's scaleX and
			// scaleY.
			entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
			entity.setScale(bone.getScaleX(), bone.getScaleY());
			// Scaling the control bone by 1 or -1 at random mirrors a random subset of zombies
			// horizontally.
			entity.findBone("control").setScaleX(RandomUtil.pickFrom(1, -1));
			entity.stopTweens();
			addEntity(entity);
			entity.setDefaultSlotKeyword("idle");
			zombieEntities.add(entity);

			// create the matching letter
			SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(asset.getSpine3("letter_z"));
			// Letter and bubble sit on the zombie and scale by its radius; both start hidden, the
			// bubble until trigger_bubble fires and the letter until its zombie matches.
			letterEntity.setPosition(entity.getPosition());
			letterEntity.setScale(entity.getRadius());
			letterEntity.hide();
			addEntity(letterEntity);
			letterEntity.setDefaultSlotKeyword("idle");
			letterEntities.add(letterEntity);

			// create the associated bubble
			SpineAnimationEntity3 bubbleEntity = new SpineAnimationEntity3(asset.getSpine3("zombie_bubble"));
			bubbleEntity.setPosition(entity.getPosition());
			bubbleEntity.setScale(entity.getRadius());
			bubbleEntity.hide();
			addEntity(bubbleEntity);
			bubbleEntities.add(bubbleEntity);

			// connect the letter and bubble to the entity
			entity.put(LETTER_KEY, letterEntity);
			entity.put(BUBBLE_KEY, bubbleEntity);
			// The zombie's shape comes from its own bubble, captured per loop pass, so the
			// bubble's outline stands in for the zombie's.
			entity.setShapeProvider(() -> {
				return getEntityBounds(bubbleEntity);
			});
		}

		// put the word card in front and hide it
		getEntity("word_card_zombie").setZOrder(2);
		getEntity("word_card_zombie").hide();
	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();

		// reset the first cutscene, then run the stage sequence
		resetAnimation("cutscene_1");
		playIntroCutscenes();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	private static Shape2D getEntityBounds (SpineAnimationEntity3 entity) {
		return entity.getShape();
	}

	private void playIntroCutscenes () {
		startStages(
				new BubbleAppearCutscene().withName("cutscene_1"),
				new BubbleTouchStage(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	/**
	 * Intro cutscene: when its trigger_bubble event fires, every zombie's bubble is shown and
	 * plays appear.
	 */
	private class BubbleAppearCutscene extends FluentSpineStage {

		@Override
		public void prepare () {
			putRunnable("trigger_bubble", true, this::playBubbleAppear);
		}

		private void playBubbleAppear () {
			for (SpineAnimationEntity3 entity : zombieEntities) {
				SpineAnimationEntity3 bubbleEntity = (SpineAnimationEntity3) entity.get(BUBBLE_KEY);
				bubbleEntity.show();
				bubbleEntity.setAnimation("appear");
			}
		}

	}

	/**
	 * Stage where the player presses the zombies; it holds the press, match, hint and finish
	 * actions.
	 */
	private class BubbleTouchStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage () {
			// Starts the guide sequence and the sz_fairy line, then registers the hint supplier,
			// the twelve zombies as targets, and the press, success and completion actions.
			scheduleGuideSequence(ObtenoWordBank.SYMBOLS, ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(szFairyEntity, "z_scene44_2_z");
			setIdleActionSupplier(this::createHintAction);
			setEntities(zombieEntities);
			setPressAction(this::createBalloonSoundAction);
			setSuccessAction(this::createMatchAction);
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createHintAction () {
			return yangYangEntity.talk("z_scene44_3_yangyang");
		}

		/**
		 * Each press plays one of the ten tap sounds chosen at random.
		 */
		private Action createBalloonSoundAction (SpineAnimationEntity3 entity, Vector2 v) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					createSoundNamed(RandomUtil.pickFrom("balloon_explosion_2", "touch_down_35", "touch_down_34",
							"touch_down_32", "touch_down_31", "touch_down_30", "touch_down_28", "bubble_explode_1",
							"bubble_explode_2", "bubble_explode_3"));
				}
			};
		}

		/**
		 * On a match, the zombie, its letter and its bubble each play match, the letter is also
		 * shown, and the z_$ effect plays with one of six random right_answer sounds; each of the
		 * four tasks sets this action's delay to 0.25f.
		 */
		private Action createMatchAction (SpineAnimationEntity3 entity) {
			return new TimedFunctionAction() {

				@Override
				public void execute () {
					// zombie match animation
					entity.setAnimation("match")
							.setTask(this::delayFirstMatch);

					// show the letter and play its match animation
					((SpineAnimationEntity3) entity.get(LETTER_KEY)).show();
					((SpineAnimationEntity3) entity.get(LETTER_KEY)).setAnimation("match")
							.setTask(this::delaySecondMatch);

					// bubble match animation
					((SpineAnimationEntity3) entity.get(BUBBLE_KEY)).setAnimation("match")
							.setTask(this::delayBubbleMatch);

					// letter sound and a random match effect
					playEffectNamed("z_$").setTask(this::delayWordMatch);
					createSoundNamed(RandomUtil.pickFrom("right_answer_53", "right_answer_49", "right_answer_52",
							"right_answer_45", "right_answer_46", "right_answer_42"));
				}

				private void delayFirstMatch () {
					setDelay(0.25f);
				}

				private void delaySecondMatch () {
					setDelay(0.25f);
				}

				private void delayBubbleMatch () {
					setDelay(0.25f);
				}

				private void delayWordMatch () {
					setDelay(0.25f);
				}

			};
		}

		/**
		 * Calls endTitle when the stage asks for its completion action.
		 */
		private Action createFinishAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					endTitle();
				}
			};
		}

	}

}
