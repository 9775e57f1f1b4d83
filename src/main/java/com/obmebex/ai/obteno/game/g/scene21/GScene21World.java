/*
 * Runs a conveyor-belt scene in which ten spine bags scroll left and the player drags a choice
 * piece off a bag onto a target slot on the scene_2 skeleton. markGameStarted queues an intro
 * stage, the matching stage and a closing stage, and the intro's show_bags runnable builds the
 * bags and registers updateBags as an update listener. updateBags moves every bag and sends bags
 * that pass the left edge to the back of the train with a fresh game index. The bag list, the
 * choices list and bagIndex are shared by the updater, the drag handler and autoPlay. A choice
 * counts as correct only when its bag's game index is 2, and eight correct drops end the game.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GScene21World extends BaseSceneWorld<GScene21Game, GScene21Asset>
{
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYangEntity;

	/**
	 * Ten bags built once in createBags and reused for the whole scene; their order in the list
	 * never changes, only their INDEX values.
	 */
	private List<Bag> bags;
	/**
	 * One choice slot per bag, in the same order as bags; this is the entity list the matching
	 * stage lets the player drag.
	 */
	private List<BoneSlotEntity> choices;
	private SpineAnimationEntity3 bullets;

	private ManagedSound conveyorSound;

	/**
	 * Highest INDEX handed out so far: it equals the loop counter during createBags, ends there at
	 * 9, and grows by one each time updateBags recycles a bag.
	 */
	private int bagIndex;
	/**
	 * Source of game indexes, built from the range 1 to 4; each bag draws a value when created and
	 * again on every recycle.
	 */
	private ShuffleBag<Integer> indexBag;
	private SpineAnimationEntity3 extraEntity;
	private SpineAnimationEntity3 sceneFg;

	private final boolean sceneEntity = false;
	private final boolean gameEntity = false;
	private final float catEntity = 200f;
	private final float fairyEntity = 250f;
	private final int yangYang = 10;
	private final int gemGrid = 40;
	private final int matchableGems = 41;

	public GScene21World(GScene21Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

		bullets = (SpineAnimationEntity3) getEntity("scene_2");
		bullets.setRegion("bg_fix_main", asset.getTextureRegion("bg_fix_main"));
		bullets.setSlotKeyword(1, "idle_pot");
		bullets.setSlotKeyword(2, "idle_window");
		bullets.setZOrderRanges(
			new AnimationTrack(0, 0, bullets.indexOfSlotByName("layer_bag")),
			new AnimationTrack(2, bullets.indexOfSlotByName("layer_bag")));

		Entity portal = getEntity("tp");
		// Drawn at 41, one above the z order of 40 that createBags gives the bags.
		portal.setZOrder(41);

		Entity bubbleEntity = getEntity("bubble1");
		bubbleEntity.hide();

		indexBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		Entity yangYangOld = getEntity("yy");
		// The plain yy entity is wrapped and swapped in place; the cue methods pass this wrapper
		// to playTalkAudio.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)yangYangOld);
		replaceEntity(yangYangOld, yangYangEntity);

		// The template bag entity is removed, because the moving bags are built from the bag spine
		// asset instead.
		removeEntity(getEntity("bag"));

		conveyorSound = asset.getSound("conveyor_belt_1");
		// Looping, so the belt sound lasts from createBags until CutsceneStop stops it.
		conveyorSound.setLooping(true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
	}

	/**
	 * The list has to be filled before the listener is added, because updateBags reads bags on
	 * every update.
	 */
	private void startBags() {
		createBags();
		registerUpdate();
	}

	private void createBags()
	{
		conveyorSound.play();

		Bone controlBone = bullets.findBone("bag_control");

		// 动画参数
		final float startX = getWorldWidth() + 250f;

		bags = new ArrayList<>();

		// 循环
		for (int i = 0; i < 10; ++i)
		{
			this.bagIndex = i;

			Bag bag = new Bag(asset.getSpine3("bag"));
			// Each bag after the first sits 250 to the right of the bag whose INDEX is one less,
			// found by isPreviousIndex through bagIndex set just above. With startX at world width
			// + 250, bag 1 lands at width + 500 and bag 9 at width + 2500, so the whole train
			// starts off screen to the right.
			bag.setX(i == 0 ?
				startX :
				bags.stream()
					.filter(this::isPreviousIndex)
					.collect(Collectors.toList())
					.get(0)
					.getX() + 250f);
			// All bags share the world Y of the bag_control bone.
			bag.setY(controlBone.getWorldY());
			bag.put(ViewState.INDEX, i);
			// This value picks the bag's attachments and decides whether its choice is the correct
			// one.
			bag.setGameIndex(indexBag.next());
			bag.setZOrder(gemGrid);

			addEntity(bag);
			bags.add(bag);
		}

		choices = new ArrayList<>();
		// Choices are set up only after every bag exists, and then each bag starts its idle loop
		// after its own delay.
		bags.stream().forEach(this::setupChoice);

		bags.stream().forEach(this::scheduleIdle);
	}

	private boolean isPreviousIndex(Bag bag) {
		int indexPrevious = bagIndex - 1;
		return (Integer)bag.get(ViewState.INDEX) == indexPrevious;
	}

	private void setupChoice(Bag bag) {
		bag.choice = bag.getBoneSlot("1_control");
		bag.head = bag.getBoneSlot("2_control");

		bag.choice.put(ViewState.ASSOCIATE, bag);
		bag.choice.put(BagState.IS_DETACHED, false);
		bag.choice.put(BagState.IS_CONSUMED, false);

		choices.add(bag.choice);
	}

	private static void applyDebugRenderer(SkeletonRendererDebug renderer, Bag bag) {
		bag.setDebugRenderer(renderer);
	}

	private void scheduleIdle(Bag bag) {

		// A random delay from 0 to 0.8 seconds keeps the bags' idle loops out of step.
		final float delayTime = RandomUtil.nextFloatRange(0f, 0.8f);
		delayRun(() -> playIdle(bag), delayTime);
	}

	private static void playIdle(Bag bag) {
		bag.setAnimation("idle").loop();
	}

	private boolean isCurrentIndex(Bag bag) {
		return (Integer)bag.get(ViewState.INDEX) == bagIndex;
	}

	/**
	 * Puts the bag's head 250 to the right of source's head by adding source.headX - bag.headX +
	 * 250 to it. This relies on headX holding the head's current X, which moveChoice keeps up to
	 * date.
	 */
	private void alignToHead(Bag bag, Bag source) {
		bag.moveChoice(source.headX - bag.headX + fairyEntity);
	}

	private void registerUpdate() {
		addUpdateListener(this::updateBags);
	}

	/**
	 * The second argument is scaled by -200, so a value of 0.5 moves every bag 100 units to the
	 * left.
	 */
	private void updateBags(GameWorld world, float speed) {

		final float adjustedSpeed = speed * -catEntity;

		for (int i = 0; i < bags.size(); ++i)
		{
			Bag bag = bags.get(i);
			BoneSlotEntity bone = bag.head;

			// 移出屏幕的袋子重置后排到队尾
			if (bone.getX() < -catEntity - 50f)
			{
				// Once a head passes x = -250, a choice that was dropped and then hidden is
				// cleared, shown again at its bag's rest point and marked attached.
				if ((boolean) bag.choice.get(BagState.IS_DETACHED)
					&& (boolean) bag.choice.get(BagState.IS_CONSUMED))
				{
					bag.clearTracks();
					bag.choice.setVisible(true);
					bag.choice.setAnchoredPosition(bag.choiceExpectedPosition.cpy());
					bag.choice.resumeBoneSlots();
					bag.choice.put(BagState.IS_DETACHED, false);
					bag.choice.put(BagState.IS_CONSUMED, false);
				}

				// Only a bag with an attached choice is recycled. A bag whose choice is still
				// being dragged or tweened back keeps moving and is checked again on the next
				// update.
				if (!(boolean)bag.choice.get(BagState.IS_DETACHED))
				{
					// The source is the bag holding the largest INDEX, so the recycled bag joins
					// 250 behind the last bag. After createBags, the first recycled bag lines up
					// after bag 9 and takes INDEX 10.
					bags.stream()
						.filter(this::isCurrentIndex)
						.findFirst()
						.ifPresent(source -> alignToHead(bag, source));

					int indexCurrent = ++bagIndex;
					bag.put(ViewState.INDEX, indexCurrent);
					bag.setGameIndex(indexBag.next());
					bag.setAnimation("idle").loop();
				}
			}
		}

		// Every bag moves after the recycling pass, including the ones just repositioned.
		bags.stream().forEach(bag -> shiftChoice(adjustedSpeed, bag));
	}

	private static void shiftChoice(float delta, Bag bag) {
		bag.moveChoice(delta);
	}

	private class Bag extends SpineAnimationEntity3 {

		/**
		 * Head X computed by the last moveChoice; alignToHead reads it.
		 */
		float headX;
		/**
		 * Rest point of the choice on its bag. Its x follows the head, and returns and restores
		 * aim at it.
		 */
		Vector2 choiceExpectedPosition;
		BoneSlotEntity head, choice;
		/**
		 * Game index drawn from indexBag; only 2 marks the correct bag.
		 */
		private int index;

		DynamicFontText txtInfo;

		public Bag(SpineAssets3 data) {
			super(new SpineSkeleton3(data, true));
		}

		@Override
		public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int layer) {
			super.renderLayer(batch, layer);
		}

		/**
		 * Shifts the head by delta and keeps choiceExpectedPosition.x equal to it. The choice
		 * itself follows only while it is not detached, so a dragged piece stays under the finger
		 * while its rest point keeps moving with the belt.
		 */
		void moveChoice(float delta)
		{
			if (choiceExpectedPosition == null)
				choiceExpectedPosition = choice.getPosition();

			headX = head.getX() + delta;
			choiceExpectedPosition.x = headX;
			head.setX(headX);

			boolean detached = (boolean)choice.get(BagState.IS_DETACHED);
			if (!detached)
				choice.setX(headX);
		}

		boolean isSecondBag() {
			return index == 2;
		}

		/**
		 * Swaps three attachments to names built from the value; for example, 3 gives game_3,
		 * light_3 and light_3_1.
		 */
		void setGameIndex(int val) {
			index = val;
			setAttachment("bag", "game_" + val);
			setAttachment("light", "light_" + val);
			setAttachment("light2", "light_" + val + "_1");
		}
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		startCutscene();
	}

	/**
	 * Stages run in this order: cutscene_1 builds the bags, the matching task runs the game, and
	 * cutscene_2 stops the conveyor sound.
	 */
	private void startCutscene() {
		startStages(
			new ShowBagsCutscene()
				.withName("cutscene_1"),
			new BagMatchTask(),
			new CutsceneStop()
				.withName("cutscene_2"));
	}

	private class ShowBagsCutscene extends FluentSpineStage {

		private void showBags()
		{
			startBags();
		}

		@Override
		public void prepare() {
			putRunnable(
				"show_bags",
				true,
				this::showBags);
		}
	}

	private class CutsceneStop extends FluentSpineStage {

		private void stopConveyor() {
			conveyorSound.stop();
		}

		@Override
		public void prepare() {
			putRunnable(
				"finishing",
				true,
				this::stopConveyor);
		}
	}

	/**
	 * Keys stored on each choice: IS_DETACHED while it is off its bag, IS_CONSUMED once it has
	 * been hidden after a drop; updateBags needs both set to restore it.
	 */
	enum BagState {
		IS_DETACHED,
		IS_CONSUMED
	}

	private class BagMatchTask extends EntityStage<BoneSlotEntity> {

		BoneSlotEntity target;
		/**
		 * Set while a correct drop plays its match; any drop made during that time only tweens
		 * back to its bag.
		 */
		boolean locked;
		/**
		 * Correct drops so far; the eighth disables the world and, once its match ends, releases
		 * every choice.
		 */
		int matchCount;

		/**
		 * Plays the grass effect followed by the cue for this count, runs the count_match
		 * animation on scene_2, and hides the dropped choice after 0.3 s. When that animation
		 * ends, count_idle loops if the skeleton has it, and then onComplete runs; count 3 plays
		 * 3_match, then 3_idle.
		 */
		private void startMatch(int index, BoneSlotEntity choice, Runnable onComplete)
		{
			playEffectNamed("g_scene21_game1_freshgrass$_all")
				.setTask(() -> playCueForMatch(index));

			bullets.setAnimation(index + "_match").setTask(() -> playIdleAndRun(index, onComplete));
			delayRun(() -> consumeEntity(choice), 0.3f);
		}

		/**
		 * Used by autoPlay: a correct choice whose X lies more than 100 inside both edges of the
		 * world.
		 */
		private boolean isMatchingInRange(BoneSlotEntity entity) {

			Bag owner = (Bag)entity.get(ViewState.ASSOCIATE);
			boolean owned = owner.isSecondBag();
			return owned && entity.getX() > 100f && entity.getX() < getWorldWidth() - 100;
		}

		private boolean isNonMatchingInRange(BoneSlotEntity entity) {

			Bag owner = (Bag)entity.get(ViewState.ASSOCIATE);
			boolean owned = !owner.isSecondBag();
			return owned && entity.getX() > 100f && entity.getX() < getWorldWidth() - 100;
		}

		private void followTarget(BoneSlotEntity source, float speed) {
			world3.swipeEntitiesTimed(source, target, speed);
		}

		private Action playCue16() {

			return playTalkAudio(yangYangEntity, "g_scene21_16_yangyang");
		}

		private void playCue18() {
			playTalkAudio(yangYangEntity, "g_scene21_18_yangyang");
		}

		private Action playCue19() {

			return playTalkAudio(yangYangEntity, "g_scene21_19_yangyang");
		}

		/**
		 * Cue 15 is added as a task on the fairy's cue action.
		 */
		private void playCue14() {

			Action cueAction = playTalkAudio(szFairy, "g_scene21_14_z");
			cueAction.addTask(this::playCue15);
		}

		private Action playCue13() {

			return playTalkAudio(yangYangEntity, "g_scene21_13_yangyang");
		}

		/**
		 * Chooses cues by match count: 1, 2 and 4 play a cue now and set the next pre-action, 5
		 * only sets one, and other counts leave the pre-action as it was.
		 */
		private void playCueForMatch(int index) {

			if (index == 1) {
				playCue12();
				setPreAction(this::playCue13Again);
			}

			else if (index == 2) {
				playCue14();
				setPreAction(this::playCue16);
			}

			else if (index == 4) {
				playCue17();
				setPreAction(this::playCue19);
			}

			else if (index == 5)
				setPreAction(this::playCue13);
		}

		private void playIdleAndRun(int index, Runnable onComplete) {
			if (bullets.findAnimation(index + "_idle") != null) {
				bullets.setAnimation(index + "_idle").loop();
			}
			onComplete.run();
		}

		private static void consumeEntity(BoneSlotEntity entity) {
			entity.setVisible(false);
			entity.put(BagState.IS_CONSUMED, true);
		}

		private Action playCue13Again() {

			return playTalkAudio(yangYangEntity, "g_scene21_13_yangyang");
		}

		private void playCue15() {
			playTalkAudio(yangYangEntity, "g_scene21_15_yangyang");
		}

		/**
		 * Places the choice at start + (expected - start) * value, so 0 is the start, 0.5 is
		 * halfway and 1 is the bag. Expected is read again on each step, so the piece chases a bag
		 * that keeps moving.
		 */
		private static void interpolatePosition(BoneSlotEntity entity, Vector2 vector, Float value) {
			entity.setAnchoredPosition(vector.cpy().add(
				((Bag)entity.get(ViewState.ASSOCIATE)).choiceExpectedPosition.cpy().sub(vector).scl(value)));
		}

		/**
		 * Runs at the end of the return tween: it reattaches the bone slots and clears IS_DETACHED
		 * so moveChoice moves the piece again. Then it resumes the idle loop and calls the
		 * caller's callback.
		 */
		private static void finishReturn(BoneSlotEntity entity, Bag bag, Runnable runnable) {
			entity.resumeBoneSlots();
			entity.put(BagState.IS_DETACHED, false);
			bag.setAnimation("idle").loop();

			runnable.run();
		}

		/**
		 * Lowers the z order from the 1000 set on touch down.
		 */
		private static void resetZOrder(BoneSlotEntity entity) {
			entity.setZOrder(1);
		}

		/**
		 * A hint candidate must be enabled, belong to an updatable bag and be correct.
		 */
		private static boolean isAvailableMatch(BoneSlotEntity entity) {
			Bag owner = (Bag)entity.get(ViewState.ASSOCIATE);
			return entity.isEnabled() && owner.isUpdatable() && owner.isSecondBag();
		}

		private void hintBag(BoneSlotEntity entity) {
			hintEntity.playDrag(entity.getPosition(), target.getCenter());
		}

		/**
		 * Of the candidates, the rightmost one is hinted with a drag from its position to the
		 * target's centre.
		 */
		private void hintNextMatch() {
			choices.stream()
				.filter(BagMatchTask::isAvailableMatch)
				.sorted(EntityDirectionOrder.rightToLeft)
				.findFirst()
				.ifPresent(this::hintBag);
		}

		/**
		 * Whatever entity is passed, hintNextMatch picks its own candidate after 2 seconds.
		 */
		private Action scheduleHint(BoneSlotEntity entity) {
			return delayRun(this::hintNextMatch, 2f);
		}

		private Action playCue10() {
			return playTalkAudio(yangYangEntity, "g_scene21_10_yangyang");
		}

		@Override
		public void defineActions() {

			// 音乐
			playMusicNamed("bgm_v1_189");

			scheduleGuideSequence(ObtenoWordBank.grassObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			// Cue
			playTalkAudio(yangYangEntity, "g_scene21_9_yangyang");

			setHintFactory(this::scheduleHint);

			// Cue 10 is the first pre-action; playCueForMatch replaces it as matches are made.
			setPreAction(this::playCue10);

			// Every drop snaps to the 1_target slot on scene_2.
			target = bullets.getBoneSlot("1_target");

			setEntityList(choices);

			setDragAction((entity, touchManager2d)
				-> createTouchDownAction(entity, touchManager2d));

			// 处理器
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>()
			{
				private void releaseAll() {
					choices.stream().forEach(this::placeDragged);
				}

				private void placeDragged(BoneSlotEntity entity) {
					BagMatchTask.this.placeEntity(entity);
				}

				@Override
				public void onDragEnd(BoneSlotEntity bone, float tx, float ty, float totalX, float totalY, float dx, float dy) {
					// There are three outcomes. While locked, the piece tweens back to its bag. A
					// correct piece locks the stage and snaps to the target. A wrong piece snaps,
					// plays 1_fail and is hidden after 0.3 s. In each case the piece stays
					// disabled until its path ends.
					boolean valid = ((Bag)bone.get(ViewState.ASSOCIATE)).isSecondBag();

					if (!locked)
					{
						if (valid)
						{
							locked = true;
							matchCount += 1;
							// The eighth correct drop disables the whole world at once, before its
							// match plays.
							boolean lastMatch = matchCount == 8;
							if (lastMatch)
								GScene21World.this.disable();

							bone.disable();
							// Copied so the callback gets the count as it was at drop time.
							int count = matchCount;
							snapToTarget(bone, target, () -> matchEntity(count, bone, lastMatch));
						}

						else
						{
							bone.disable();
							snapToTarget(bone, target, () -> failEntity(bone));
						}
					}

					else
					{
						bone.disable();
						returnEntity(bone, () -> enableEntity(bone));
					}
				}

				private void matchEntity(int index, BoneSlotEntity choice, boolean completing) {
					startMatch(index, choice, () -> finishDrag(choice, completing));
				}

				private void finishDrag(BoneSlotEntity entity, boolean completing) {
					locked = false;
					entity.enable();

					if (completing)
						runWhenIdle(this::releaseAll);
				}

				private void failEntity(BoneSlotEntity entity) {
					bullets.setAnimation("1_fail");
					delayRun(() -> removeAndEnable(entity), 0.3f);
				}

				// A failed piece is hidden and marked consumed, so updateBags restores it when its
				// bag leaves the screen.
				private static void removeAndEnable(BoneSlotEntity entity) {
					entity.setVisible(false);
					entity.put(BagState.IS_CONSUMED, true);
					entity.enable();
				}

				private static void enableEntity(BoneSlotEntity entity) {
					entity.enable();
				}
			});

			// 完成
			setCompleteAction(this::createEndAction);
		}

		private void playCue12() {
			playTalkAudio(yangYangEntity, "g_scene21_12_yangyang");
		}

		private void playCue17() {

			Action cueAction = playTalkAudio(szFairy, "g_scene21_17_z");
			cueAction.addTask(this::playCue18);
		}

		private void returnEntity(BoneSlotEntity entity, Runnable onComplete) {

			// The bag plays reset, and the choice tweens from where it was dropped back to its
			// moving rest point over 0.5 s.
			Bag bag = (Bag)entity.getOwnerEntity();
			bag.clearTracks();
			bag.setAnimation("reset");

			Vector2 startPosition = entity.getPosition();
			entity.tweenFloat(value -> interpolatePosition(entity, startPosition, value), 0f, 1f, 0.5f)
				.setTask(() -> finishReturn(entity, bag, onComplete));
		}

		/**
		 * Moves, turns and scales the choice to match the target over 0.5 s, and only the position
		 * tween carries onComplete. Rotation and scale tween only when they differ from the
		 * target's. After 0.25 s the z order falls from 1000 to 1.
		 */
		private void snapToTarget(BoneSlotEntity choice, BoneSlotEntity target, Runnable onComplete) {

			delayRun(() -> resetZOrder(choice), 0.25f);
			choice.stopOwnTweensOfType(210);
			choice.tweenPosition(target.getAnchoredPosition(), 0.5f).setTask(onComplete);

			choice.stopOwnTweensOfType(100);
			if (target.getRotation() != choice.getRotation())
				choice.tweenRotation(target.getRotation(), 0.5f);

			choice.stopOwnTweensOfType(303);
			if (target.getRadius() != choice.getRadius())
				choice.tweenScale(target.getRadius(), 0.5f);
		}

		/**
		 * Plays the touch sound and loops touch_down on the owning bag. It then suspends the
		 * choice's bone slots and marks it detached so moveChoice stops moving it. It also raises
		 * the choice to 1000 so it draws above the bags while dragged.
		 */
		private Action createTouchDownAction(BoneSlotEntity entity, Vector2 xy) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					createSoundNamed("touch_down_" + 11);
					SpineAnimationEntity3 owner = (SpineAnimationEntity3)entity.get(ViewState.ASSOCIATE);

					owner.findTrack("idle");
					owner.setAnimation("touch_down").loop();

					entity.suspendBoneSlots();
					entity.put(BagState.IS_DETACHED, true);
					entity.setZOrder(1000);
				}
			};
		}

		/**
		 * Polls every 50 ms until the world is enabled. Then it keeps picking a choice inside the
		 * margins: a correct one with probability FrameTiming.chance, otherwise a wrong one. It
		 * posts a 0.15 swipe of that choice to the target, then waits 0.65 s divided by timeScale,
		 * which is 650 ms at a scale of 1 or 325 ms at 2.
		 */
		@Override
		public void autoPlay() throws Exception {

			for (;;) {
				if (world3.isEnabled())
					break;

				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					boolean availableMatch = RandomUtil.nextFloat(1f) < FrameTiming.chance;
					BoneSlotEntity validEntity = availableMatch ? choices.stream()
						.filter(this::isMatchingInRange)
						.findFirst()
						.orElse(null) : choices.stream()
						.filter(this::isNonMatchingInRange)
						.findFirst()
						.orElse(null);

					if (validEntity != null) {
						Plugins.threadExecutor.post(() -> followTarget(validEntity, 0.15f));
						Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000f));
					}
				}

				Thread.sleep(50);
			}
		}

		/**
		 * Fades out over 3 s, shows the end title and stops this action once the world is idle.
		 */
		private Action createEndAction() {

			return new TimedFunctionAction() {

				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {

					fadeOut(3f);
					endTitle();

					runWhenIdle(this::stopAction);
				}
			};
		}
	}
}
