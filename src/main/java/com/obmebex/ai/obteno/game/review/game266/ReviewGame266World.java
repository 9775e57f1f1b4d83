/*
 * Runs a two-part review game: the player first picks the quail's control slot among four animals,
 * then drags eggs from a moving conveyor belt onto the nest whose tag matches each egg's type.
 * onPrepare looks up the scene, cover and animal entities, builds the scoreboard, timer board,
 * looping belt sounds and word bags, and has to run before start, which sets the opening
 * animations and queues six stages. The fields score and speed are shared by the stages: each
 * correct drop raises score, score picks the speed tier, and speed drives belt movement, egg
 * movement and the spawn interval. Each stage's autoPlay runs on its own thread, sleeps between
 * checks, and only posts simulated taps or drags back to the game through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game266;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame266World extends BaseReviewWorld<ReviewGame266Game, ReviewGame266Asset> {

    /**
     * Each animal name is used as an entity name, a bone-name prefix for nests and egg bones, and
     * an egg skin name, so all must match the assets exactly.
     */
    private static final String ANIMAL_CHICKEN = "chicken",
            ANIMAL_DUCK = "duck",
            ANIMAL_OSTRICH = "ostrich",
            ANIMAL_QUAIL = "quail";

    /**
     * Passed to the timer board in onPrepare; when that countdown ends, the egg round stops.
     */
    private static final int ROUND_SECONDS = 60;

    // layer
    private static final int EGG_LAYER = 1;

    /**
     * cover plays the transition between the tapping stage and the egg round and is set to
     * COVER_LAYER in onPrepare.
     */
    private SpineAnimationEntity3 cover, spareAnimal;

    /***************
     * core entity
     ***************/
    private YangYangEntity yangYang;
    // animals
    private SpineAnimationEntity3 quail, chicken, duck, ostrich;

    /**
     * animals keeps quail, chicken, duck, ostrich order; NestMatchStage finds the quail's slot by
     * owner entity, not by index, so the order of controls does not matter.
     */
    private List<SpineAnimationEntity3> animals;
    // control slots of the quail, chicken, duck and ostrich.
    private List<BoneSlotEntity> controls;
    // chicken, duck, ostrich and quail nests.
    private List<BoneSlotEntity> nests;

    /***************
     * UI
     ***************/
    // timeboard.
    private TimerBoard timerBoard;
    // scoreboard
    private Scoreboard scoreboard;
    // background
    private SpineAnimationEntity3 scene;
    // conveyor belts
    private List<SpriteEntity> belts;
    /**
     * Vertical gap between belt sprites; a belt that rises above the top of the world drops back
     * by twice this, 1800 units.
     */
    private static final float BELT_SPACING = 900;
    /**
     * Belts and eggs rise this many units per second at speed 1.0; at the starting speed 0.5 they
     * rise 100 units per second.
     */
    private static final float BELT_SPEED_FACTOR = 200f;

    /**
     * Sets the order of the nests list and supplies the names that fill the egg bag.
     */
    private static final String[] ANIMAL_NAMES = { ANIMAL_CHICKEN, ANIMAL_DUCK, ANIMAL_OSTRICH, ANIMAL_QUAIL };

    /***************
     * others
     ***************/
    private static final int HUD_LAYER = 1002,
            COVER_LAYER = 1001;

    // sound
    private ManagedSound conveyorBelt1,
            conveyorBelt2,
            conveyorBelt4;

    // shuffle bag.
    private ShuffleBag<String> wrongWords, eggBag;

    /**
     * Count of correct drops in the egg round; it sets the speed tier and the final rank.
     */
    private int score;

    /**
     * Multiplier for belt and egg movement and the spawn interval; set to 0.5 in onPrepare and
     * changed afterwards only in handleCorrectDrop.
     */
    private float speed;

    public ReviewGame266World(ReviewGame266Asset gameAsset) {
        super(gameAsset);
    }

    /**
     * init animal infos 
     */
    private void initAnimals() {
        // Reads the four animal fields, so onPrepare must look them up first; a null entry would
        // fail in addControl.
        animals = new ArrayList<>(Arrays.asList(quail, chicken, duck, ostrich));
        controls = new ArrayList<>();
        animals.stream().forEach(e -> this.addControl(e));
        EntityLayoutUtil.shufflePositions(controls);
    }

    /**
     * create belts there are three belts and they will be reused every frame.
     */
    private void createBelts() {
        belts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SpriteEntity belt = new SpriteEntity(asset.getTextureRegion("belt"));
            addEntity(belt);
            // Stacks the three belts downward from the world centre, at y = h/2, h/2 - 900 and h/2
            // - 1800, so they tile vertically while scrolling up.
            belt.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f - i * BELT_SPACING);
            belts.add(belt);
        }
        // From here on the belts move every frame in whatever stage runs; createBelts is called
        // from StartStage's trigger, and calling it again would add three more belts and a second
        // listener.
        addUpdateListener(this::onBeltUpdate);
    }

    /**
     * create nests.
     */
    private void createNests() {
        nests = new ArrayList<>();
        for (String animalName : ANIMAL_NAMES) {
            // The scene bone named like chicken_nest becomes the drop target; the tag set next is
            // what an egg's type is compared with on drop.
            BoneSlotEntity nest = scene.getBoneSlot(animalName + "_nest");
            nests.add(nest);
            nest.setTag(animalName);
            // CURRENT_EGG_INDEX counts eggs placed in this nest and is capped at MAX_EGG_INDEX,
            // the number of scene bones matching the animal's egg keyword.
            nest.put(NestState.CURRENT_EGG_INDEX, 0);
            nest.put(NestState.MAX_EGG_INDEX, scene.getBonesByKeyword(animalName + "_egg_$").size());
            // Same entity as the animal field looked up in onPrepare; stored on the nest so stages
            // can animate its animal without a name lookup.
            SpineAnimationEntity3 animal = (SpineAnimationEntity3) getEntity(animalName);
            nest.put(NestState.ANIMAL, animal);
        }
    }

    /**
     * add the control slot of an animal.
     * @param animal
     */
    private void addControl(SpineAnimationEntity3 animal) {
        // Each animal skeleton needs a slot named control; these slots are what NestMatchStage
        // offers as choices.
        this.controls.add(animal.getBoneSlot("control"));
    }

    /**
     * update belts.
     * @param world
     * @param dt
     */
    private void onBeltUpdate(GameWorld world, float dt) {
        updateBelts(dt);
    }

    /**
     * move a belt  
     * @param dt
     * @param belt
     */
    private void moveBelt(float dt, SpriteEntity belt) {
        // Moves up by dt * 200 * speed; at speed 0.5 and dt 1/60 that is about 1.67 units per
        // call.
        belt.setY(belt.getY() + dt * BELT_SPEED_FACTOR * speed);
        // Once a belt passes the top it jumps down 1800 units, below the other two, so the three
        // keep cycling.
        if (belt.getY() > getWorldHeight()) {
            belt.setY(belt.getY() - 2 * BELT_SPACING);
        }
    }

    /**
     * start animation idle.
     * @param animal
     */
    private static void startAnimalIdle(SpineAnimationEntity3 animal) {
        // The slot keyword set to idle here is cleared back to null by the cutscene action before
        // cutscene_1 plays.
        animal.setAnimation("game_1_start");
        animal.setSlotKeyword(0, "idle");
    }

    /**
     * moving belt.
     * @param dt
     */
    private void updateBelts(float dt) {
        // Called both by the belt listener from createBelts and by EggGameplayStage.updateEggs,
        // and uses the shared speed field.
        this.belts.stream().forEach(belt -> moveBelt(dt, belt));
    }

    private void initStages() {

        // Stages are passed in this order: quail match, cutscene, ready-go, egg round, time's-up
        // voice, rank result.
        startStages(
                new NestMatchStage(), 
                new StartStage().withName("cutscene_1"), 
                new ReadyGoScene(), 
                new EggGameplayStage(), 
                new TimesUpStage().withSound("q_game266_8_speaker"), 
                new RankResultStage()
                );
    }

    /**
    * match nest stage. match quail nest 
    */
    private class NestMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Set in setupStage to the control slot owned by quail, or null if none is, which keeps
         * autoPlay from clicking.
         */
        private BoneSlotEntity targetNest;

        @Override
        public void setupStage() {
            // Speaks the opening instruction once on setup; the idle supplier plays a separate
            // prompt.
            ReviewGame266World.this.playEffectNamed("q_game266_1_speaker");
            setIdleActionSupplier(() -> createIntroAction());
            // the quail's control slot is the one to find
            setSingleEntity(this.targetNest = controls.stream().filter(nest -> isTargetNest(nest)).findFirst().orElse(null));
            // Every other control slot stays tappable as a wrong answer, and all of them are sent
            // out together on success.
            List<BoneSlotEntity> otherNests = ListUtils.without(controls, targetNest);
            setExtraEntities(otherNests);
            setSuccessAction(nest -> createCorrectAction(otherNests, nest));
            setFailAction(nest -> createWrongAction(nest));
            setCompleteActionSupplier(() -> createCutsceneAction());

        }

        /**
         * simulate click.   
         */
        private void runMatch() {
            // Called only from autoPlay, posted to the game thread.
            acceptEntity(targetNest);
        }

        /**
         * voice hint played while idle.
         * @return
         */
        private Action createIntroAction() {
            return ReviewGame266World.this.playEffectNamed("q_game266_2_speaker");
        }

        /**
         * just find quail nest.
         * @param nest
         * @return
         */
        private boolean isTargetNest(BoneSlotEntity nest) {
            // Compares by identity with the quail field, so onPrepare must have set quail.
            return nest.getOwnerEntity() == quail;
        }

        /**
         * Shows a star at the tapped slot, plays the quail word and then a prompt, runs the
         * quail's match animation and sends the other animals out; the voice end and the animation
         * end each set a 0.5 s delay on this action.
         */
        private Action createCorrectAction(final List<BoneSlotEntity> otherNests, final BoneSlotEntity nest) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    SpineEffectFactory.createSpineEffect(NestMatchStage.this.world3, "vfx_star", nest.getCenter()).setScale(.3f).build();

                    ReviewGame266World.this.playEffectNames("quail_en_$", "q_game266_3_z").onComplete(() -> onVoiceDone());
                    nest.getOwnerEntity().setAnimation("game_1_match").onComplete(() -> onMatchDone());
                    // have other nests exit all.
                    otherNests.stream().forEach(e -> playNestExit(e));
                }

                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }

                private void playNestExit(final BoneSlotEntity nest) {
                    SpineAnimationEntity3 animal = nest.getOwnerEntity();
                    animal.getTracks();
                    animal.applyBoneOffset("game_1_out", nest.getBone(), 0, nest.getPosition());
                    animal.setAnimation("game_1_out");
                }

            };
        }

        /**
         * A wrong tap draws the next word from wrongWords and plays game_1_fail on that slot's
         * animal; the action stops when the animation completes.
         */
        private Action createWrongAction(BoneSlotEntity nest) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame266World.this.playEffectNamed(wrongWords.next());
                    nest.getOwnerEntity().setAnimation("game_1_fail").onComplete(() -> onFailDone());
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        /**
         * Plays the cover's transition and stops when it completes; the animals and scene switch
         * to cutscene_1 at the event inside the transition, not at its end.
         */
        private Action createCutsceneAction() {
            return new TimedFunctionAction() {


                @Override
                public void execute() {
                    SpineTrackAction action = cover.setAnimation("transition")
                            .setValueCallback(event -> onCutsceneEvent(event));
                        action.onComplete(() -> onTransitionDone());
                }

                private void onTransitionDone() {
                    stop();
                }

                private void onCutsceneEvent(String event) {
                    // StartStage registers a runnable under the same trigger_init_game name, which
                    // starts the belts and idles.
                    if (event.endsWith("trigger_init_game")) {
                        // reset the spine
                        animals.stream().forEach(e -> resetSpine(e));
                        scene.setAnimationName("cutscene_1");
                        animals.stream().forEach(e -> playCutsceneAnimation(e));
                    }
                }

                // Clears the slot keyword that startAnimalIdle set to idle, before the cutscene
                // animation is set.
                private void resetSpine(final SpineAnimationEntity3 entity) {
                    entity.setSlotKeyword(0, null);
                    entity.getTracks();
                }

                private  void playCutsceneAnimation(final SpineAnimationEntity3 entity) {
                    entity.setAnimationName("cutscene_1");
                }
            };
        }

		@Override
        public void autoPlay() throws Exception {
            // This runs on its own thread; it sleeps, and touches the game only through
            // Plugins.threadExecutor.post. The pause after a click is scaled by timeScale: 1.5 s at
            // timeScale 1, 0.75 s at timeScale 2.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // Clicks only while the world and the target slot are enabled; otherwise it keeps
                // polling every 50 ms until the stage finishes.
                if (world3.isEnabled() && targetNest != null && targetNest.isEnabled()) {
                    // click
                    Plugins.threadExecutor.post(() -> runMatch());
                    Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }
    }


    /**
    * start stage.  animations only
    */
    private class StartStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Waits for trigger_init_game, the same event the cutscene action reacts to, before
            // starting belts and idles.
            putRunnable("trigger_init_game", true, () -> playBeltsAndIdle());
        }

        /**
         * These sounds were set looping in onPrepare and keep going until stopRound stops them.
         */
        private void playBeltsAndIdle() {
            conveyorBelt1.play();
            conveyorBelt2.play();
            conveyorBelt4.play();
            createBelts();
            nests.stream().forEach(e -> idleNestAnimal(e));

        }

        /**
         * Uses the animal stored on the nest, so all four nest animals get a looping idle.
         */
        private void idleNestAnimal(BoneSlotEntity nest) {
            ((SpineAnimationEntity3) nest.get(NestState.ANIMAL)).setAnimation("idle").loop();
        }
    }

    /**
     * egg-game-play
     */
    private class EggGameplayStage extends AutoPlayStage {

        /**
         * activeEggs are moved every frame; removedEggs collects eggs to drop from activeEggs
         * after the loop, since an ArrayList cannot be changed while it is being streamed over.
         */
        private List<Egg> activeEggs, removedEggs;

        /**
         * Pending spawn; each spawn replaces it with the next one, and stopRound cancels it.
         */
        private DelayedAction spawnTimer;

        /**
         * Set only by stopRound; it makes updateEggs return early and pauses autoPlay.
         */
        private boolean stopped;

        /**
         * Celebration sounds, one drawn in celebrateMatch for each correct drop.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18",
                "right_answer_23", "effect_1", "effect_2", "effect_6", "right_answer_41", "right_answer_48",
                "vfx_great", "star_2"});

        @Override
        public void buildActions() {
            ReviewGame266World.this.playMusicNamed("bgm_v1_166");
            setExitAction(() -> playIntroVoice());
            activeEggs = new ArrayList<>();
            removedEggs = new ArrayList<>();
            // The play action shows the boards, starts spawning and starts the countdown; see
            // createRoundEndAction.
            setPlayAction(() -> createRoundEndAction());
            ReviewGame266World.this.enable();
            // This listener moves eggs, and through updateEggs the belts too, in addition to the
            // belt listener added in createBelts.
            ReviewGame266World.this.addUpdateListener((world, dt) -> onBeltUpdate(world, dt));

        }

        private Action playIntroVoice() {
            return ReviewGame266World.this.playEffectNamed("q_game266_7_speaker");
        }

        /**
         * Picks the first egg still enabled and on the belt, finds the nest tagged with its type
         * and posts a 0.4 s swipe to it on the game thread, then waits 1.2 s divided by
         * FrameTiming.timeScale, 1200 ms at scale 1 and 600 ms at scale 2.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // activeEggs is null until buildActions runs, so this check keeps the thread from
                // reading it too early.
                if (world3.isEnabled() && !stopped && activeEggs != null) {
                    Egg egg = activeEggs.stream().filter(e -> isDraggableEgg(e)).findFirst().orElse(null);
                    if (egg != null) {
                        BoneSlotEntity animal = ReviewGame266World.this.nests.stream().filter(e -> matchesEggType(egg, e)).findFirst().orElse(null);
                        if (animal != null) {
                            Plugins.threadExecutor.post(() -> snapEggToNest(egg, animal));
                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private boolean isDraggableEgg(final Egg e) {
            return e.isEnabled() && e.isOnBelt();
        }

        private boolean matchesEggType(final Egg egg, final BoneSlotEntity nest) {
            return nest.getTag().equals(egg.getEggType());
        }

        /**
         * Drags the egg onto the nest over 0.4 s through world3.
         */
        private void snapEggToNest(final Egg egg, final BoneSlotEntity animal) {
            world3.swipeEntitiesTimed(egg, animal, 0.4f);
        }

        /**
         * per-frame update of the belts and eggs.
         */
        private void onBeltUpdate(GameWorld world, float dt) {
            updateEggs(dt);
        }

		/**
		 * Returns at once after stopRound, so belts and eggs freeze when time is up; eggs
		 * collected in removedEggs leave activeEggs after the move loop.
		 */
		private void updateEggs(float dt) {
			if (stopped) {
				return;
			}
			ReviewGame266World.this.updateBelts(dt);
			activeEggs.stream().forEach(e -> moveEgg(dt, e));
			activeEggs.removeAll(removedEggs);
		}

		/**
		 * Advances the belt position even while the egg is held or returning, so a released egg
		 * goes back to where the belt has carried it by then.
		 */
		private void moveEgg(float dt, final Egg e) {
			Vector2 positionOnBelt = e.getPositionOnBelt();
			positionOnBelt.y += dt * BELT_SPEED_FACTOR * speed;
			if (e.isOnBelt()) {
				e.setPosition(e.getPositionOnBelt());
				// Z order tracks the egg's y plus one, e.g. y 250.7 gives 251.
				e.setZOrder((int) e.getY() + 1);
			}
			// Eggs whose top passes the world height are marked for removal from activeEggs; the
			// entity itself is not removed here.
			if (e.getAlignedY(Entity.TOP) > ReviewGame266World.this.getWorldHeight()) {
				removedEggs.add(e);
			}
		}

        /**
         * schedules the next egg.
         */
        private DelayedAction scheduleSpawn(float delay) {
            // delayRun returns the handle that is kept in spawnTimer so stopRound can cancel it.
            return ReviewGame266World.this.delayRun(() -> spawnEgg(), delay);
        }

        private void spawnEgg() {
            Egg newEgg = createEgg();
            activeEggs.add(newEgg);
            // Each spawn schedules the next after 1.2 / speed seconds: 2.4 s at speed 0.5, about
            // 1.71 s at 0.7, about 1.33 s at 0.9 and 1.2 s at 1.0.
            spawnTimer = scheduleSpawn(1.2f / speed);
        }

        private Egg createEgg() {
            // The type comes from eggBag, built from 16 entries, four for each animal.
            final Egg egg = new Egg(eggBag.next());
            egg.addTouchListener(new SlideDragHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    ReviewGame266World.this.createSoundNamed("touch_down_27");
                    // Taking the egg off the belt stops moveEgg from setting its position while
                    // dragged; z 1000 is below COVER_LAYER 1001 and HUD_LAYER 1002.
                    egg.setOnBelt(false);
                    egg.setZOrder(1000);
                }

                @Override
                public void onDragEnd(Entity entity, float totalDragX, float totalDragY, float dragX, float dragY, float dx, float dy) {
                    super.onDragEnd(entity, totalDragX, totalDragY, dragX, dragY, dx, dy);
                    // Only the nest tagged with the egg's type counts; dropping on any other nest
                    // or on empty space goes to handleWrongDrop.
                    final BoneSlotEntity target = nests.stream().filter(nest -> isMatchingNest(egg, nest)).findFirst().orElse(null);
                    if (target != null && target.intersectsEntity(egg)) {
                        handleCorrectDrop(egg, target);
                    } else {
                        handleWrongDrop(egg);
                    }
                }

				private boolean isMatchingNest(final Egg egg, final BoneSlotEntity nest) {
					return nest.getTag().equals(egg.getEggType());
				}
            });
            return egg;
        }

        private void handleCorrectDrop(final Egg egg, final BoneSlotEntity nest) {
            egg.disable();
            ++score;
            // Speed steps with the new score: 1 to 9 gives 0.5, 10 to 19 gives 0.7, 20 to 29 gives
            // 0.9, 30 or more gives 1.0; the tenth correct drop raises speed from 0.5 to 0.7.
            if (score < 10) {
                speed = 0.5f;
            } else
            if (score < 20) {
                speed = 0.7f;
            } else
            if (score < 30) {
                speed = 0.9f;
            } else {
                speed = 1.0f;
            }

            int eggIndex = (Integer) nest.get(NestState.CURRENT_EGG_INDEX);
            final int maxEggIndex = (Integer) nest.get(NestState.MAX_EGG_INDEX);
            // The index moves up by one but never past MAX_EGG_INDEX: with a max of 3, drops go to
            // 1, 2, 3, then 3 again, so later eggs target the last bone.
            eggIndex = (eggIndex + 1 <= maxEggIndex) ? eggIndex + 1 : eggIndex;
            nest.put(NestState.CURRENT_EGG_INDEX, eggIndex);

            // Captures the score now, so the scoreboard later shows this drop's value even if more
            // drops land during the delays.
            final int score = ReviewGame266World.this.score;
            ReviewGame266World.this.playEffectNamed(getVoiceKey(egg.getEggType()));
            SpineAnimationEntity3 animal = (SpineAnimationEntity3) nest.get(NestState.ANIMAL);
            animal.setAnimation("game_2_match").setTask(() -> playIdleAfterMatch(animal));
            // Bone name like duck_egg_2; the egg flies there and shrinks to 0.8 over 0.35 s.
            String eggName = egg.getEggType() + "_egg_" + eggIndex;
            Vector2 destination = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(eggName));
            egg.tweenPosition(destination, 0.35f).onComplete(() -> collectMatchedEgg(egg));
            egg.tweenScale(0.8f, 0.35f);
            // 0.3167 s is just before the 0.35 s tween ends, when celebrateMatch hides the moving
            // egg and shows the scene's egg.
            ReviewGame266World.this.delayRun(() -> celebrateMatch(egg, eggName, destination, score), 0.31666666f);
        }

        /**
         * Any type other than chicken, duck or ostrich falls through to the quail voice.
         */
        private String getVoiceKey(String eggType) {
            if (eggType.equals(ANIMAL_CHICKEN)) {
                return "q_game266_game2_chicken";
            } else if (eggType.equals(ANIMAL_DUCK)) {
                return "duck_en_$";
            } else if (eggType.equals(ANIMAL_OSTRICH)) {
                return "ostrich_en_$";
            } else {
                return "quail_en_$";
            }
        }

		private void playIdleAfterMatch(SpineAnimationEntity3 animal) {
			animal.setAnimation("idle").loop();
		}

		/**
		 * Runs when the position tween ends; the egg leaves activeEggs on the next update.
		 */
		private void collectMatchedEgg(final Egg e) {
			ReviewGame266World.this.removeEntity((e));
			removedEggs.add((e));
		}

		/**
		 * Hides the flying egg and sets the matching scene slot's alpha to 1, so an egg appears in
		 * the nest; the scoreboard value changes 0.7 s later.
		 */
		private void celebrateMatch(final Egg egg, String eggName, Vector2 destination, final int score) {
			egg.hide();
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(eggName), 1.0f);
			scene.playWithoutTrack(egg.getEggType() + "_nest_match");
			ReviewGame266World.this.createSoundNamed(effectNames.next());
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", destination).setScale(0.3f).build();
			EffectSpawner.spawn(getWorld(), destination, scoreboard.getPosition());
			ReviewGame266World.this.delayRun(() -> addScore(score), 0.7f);
		}

		private void addScore(final int newScore) {
			scoreboard.setScore(newScore);
		}

		/**
		 * The egg stays disabled through the wobble and return and is enabled again in
		 * resumeEggOnBelt.
		 */
		private void handleWrongDrop(Egg egg) {
            ReviewGame266World.this.createSoundNamed("wrong");
            egg.disable();
            ReviewGame266World.this.playEffectNamed(wrongWords.next());

            // Looks for any nest the egg overlaps, matching or not, so only a drop onto a nest
            // makes that nest's animal play its fail animation.
            BoneSlotEntity nest = nests.stream().filter(e -> isOnNest(egg, e)).findFirst().orElse(null);
            if (nest != null) {
                SpineAnimationEntity3 animal = (SpineAnimationEntity3) nest.get(NestState.ANIMAL);
                animal.setAnimation("game_2_fail").setTask(() -> playIdleAfterFail(animal));
            }
            RotationWobble.wobble(egg).onComplete(() -> dropEggAnimated(egg));
        }

		private boolean isOnNest(final Egg egg, final BoneSlotEntity e) {
			return e.intersectsEntity(egg);
		}

		/**
		 * Returns the egg over 0.3 s, then puts it back on the belt.
		 */
		private void dropEggAnimated(final Egg egg) {
			Vector2 start = egg.getPosition();
			// move the egg back to its place on the belt
			egg.tweenFloat(v -> lerpEggPosition(egg, start, v), 0.0f, 1.0f, 0.3f)
			   .onComplete(() -> resumeEggOnBelt(egg));
		}

		/**
		 * Blends from start toward the moving belt position: start (100, 200), belt (540, 400) and
		 * v 0.5 give (320, 300); cpy keeps start and the belt position unchanged, since Vector2
		 * add, sub and scl change the vector they are called on.
		 */
		private void lerpEggPosition(final Egg egg, Vector2 start, Float v) {
			egg.setPosition(start.cpy().add(egg.getPositionOnBelt().cpy().sub(start).scl(v)));
		}

		/**
		 * Back on the belt, the egg follows moveEgg again and is picked by autoPlay once enabled.
		 */
		private void resumeEggOnBelt(final Egg egg) {
			egg.setOnBelt(true);
			egg.setZOrder((int) egg.getY() + 1);
			egg.enable();
		}

		private void playIdleAfterFail(final SpineAnimationEntity3 animal) {
			animal.setAnimation("idle").loop();
		}

		/**
		 * Runs when the countdown ends; stopped is set first so updateEggs returns, then touch is
		 * removed from the remaining eggs and the pending spawn cancelled before finish ends the
		 * stage.
		 */
		private void stopRound() {
			stopped = true;
			ReviewGame266World.this.disable();
			activeEggs.stream().forEach(e -> stepEgg(e));
			spawnTimer.cancel();
			ReviewGame266World.this.conveyorBelt1.stop();
			ReviewGame266World.this.conveyorBelt2.stop();
			ReviewGame266World.this.conveyorBelt4.stop();
			finish();
		}

		private void stepEgg(final Egg e) {
			e.clearTouchListeners();
		}

		/**
		 * Action that shows the boards, starts spawning eggs and then the countdown.
		 */
		private Action createRoundEndAction() {
			return new TimedFunctionAction() {

			    @Override
			    public void execute() {
			        ReviewGame266World.this.createSoundNamed("select_in_15");
			        // show the timer board
			        timerBoard.show();
			        // Slides in from one board height below its resting y over 0.3 s; the
			        // scoreboard follows 0.05 s later.
			        timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3F);
			        // show the scoreboard
			        ReviewGame266World.this.delayRun(() -> hideScoreboard(), .05f);
			        // start spawning eggs
                    spawnTimer = scheduleSpawn(.2f);
                    // start the countdown once the boards are in
                    ReviewGame266World.this.delayRun(() -> scheduleNextRound(), .5f);
                }

                // show score board
                private void hideScoreboard() {
                    // Shows the scoreboard and slides it in from one board height below over 0.3
                    // s.
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                // called when the countdown ends.
                private void finishRoundCallback() {
                    stopRound();
                }

                // start the countdown.
                private void scheduleNextRound() {
                    // The countdown runs ROUND_SECONDS, set in onPrepare, and calls stopRound at
                    // its end; this action stops as soon as the countdown is started, not when it
                    // ends.
                    timerBoard.startCountdown(() -> finishRoundCallback());
                    stop();
                }
            };
        }
    }

    /**
     * Keys for values stored on each nest slot with put and get: the two index keys hold Integers
     * and ANIMAL the nest's animal entity.
     */
    enum NestState {
        CURRENT_EGG_INDEX,
        MAX_EGG_INDEX,
        ANIMAL,
        SHADOW
    }

    /**
     * Egg skeleton whose skin is its animal type; it keeps a belt position apart from where it is
     * drawn, so it can be dragged off and returned.
     */
    private class Egg extends SpineAnimationEntity3 {

        private String eggType;
        private boolean isOnBelt;
        private Vector2 positionOnBelt;

        public Egg(String eggType) {
            super(new SpineSkeleton3(ReviewGame266World.this.asset.getSpine3("egg"), true));
            this.eggType = eggType;
            // Adds itself to the world on construction, starting centred horizontally with its
            // bottom at y 0.
            ReviewGame266World.this.addEntity(this);
            setSkinName(eggType);
            setX(ReviewGame266World.this.getWorldWidth() / 2f);
            setAlignedY(0.0f, Entity.BOTTOM);
            setZOrder(EGG_LAYER);
            this.isOnBelt = true;
            // A copy, so moving the belt position does not move the entity and dragging the entity
            // does not move the belt position.
            this.positionOnBelt = getPosition().cpy();
        }

        public String getEggType() {
            return eggType;
        }

        public boolean isOnBelt() {
            return isOnBelt;
        }

        public Vector2 getPositionOnBelt() {
            return positionOnBelt;
        }

        public void setOnBelt(boolean isOnBelt) {
            this.isOnBelt = isOnBelt;
        }
    }

    /**
	 * Stage that shows the rank and the score.
	 */
	private class RankResultStage extends BaseRankStage {

		@Override
		public void prepare() {
			Rank rank;
			// Thresholds: 30 or more S, 25 A, 20 B, 15 C, 10 D, 5 E, below 5 F; 17 correct drops
			// give C.
			if (score >= 30) {
				rank = Rank.S;
			} else if (score >= 25) {
				rank = Rank.A;
			} else if (score >= 20) {
				rank = Rank.B;
			} else if (score >= 15) {
				rank = Rank.C;
			} else if (score >= 10) {
				rank = Rank.D;
			} else if (score >= 5)  {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}
			
			setTotalScore(score);
			setRank(rank);
		}
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        // add scene
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        // add cover
        cover = (SpineAnimationEntity3) getEntity("cover");
        // 1001 puts the cover above held eggs at 1000 and below the HUD boards at 1002.
        cover.setZOrder(COVER_LAYER);

        getEntity("cutscene_hint").hide();

        // add animals
        quail = (SpineAnimationEntity3) getEntity(ANIMAL_QUAIL);
        duck = (SpineAnimationEntity3) getEntity(ANIMAL_DUCK);
        ostrich = (SpineAnimationEntity3) getEntity(ANIMAL_OSTRICH);
        chicken = (SpineAnimationEntity3) getEntity(ANIMAL_CHICKEN);

        // add up scoreboard.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units from the right edge and 50 up; the timer board is placed
        // 20 units to its left and 10 lower, so the scoreboard must be positioned first.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setZOrder(HUD_LAYER);
        addEntity(scoreboard);
        // Both boards stay hidden until the egg round's play action shows them.
        scoreboard.hide();
        // timer board.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
 
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.setZOrder(HUD_LAYER);
        addEntity(timerBoard);
        timerBoard.hide();

        // conveyor belt sounds
        conveyorBelt1 = asset.getSound("conveyor_belt_1");
        // Looping, so each belt sound plays from the cutscene trigger until stopRound stops it.
        conveyorBelt1.setLooping(true);
        conveyorBelt2 = asset.getSound("conveyor_belt_2");
        conveyorBelt2.setLooping(true);
        conveyorBelt4 = asset.getSound("conveyor_belt_4");
        conveyorBelt4.setLooping(true);
        
        // wrong sounds
        this.wrongWords = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$"});

        // init variables
        this.speed = 0.5f;

        this.score = 0;

        // Needs the four animal fields set above.
        initAnimals();

        // random eggs
        List<String> eggs = new ArrayList<>();
        // Four copies of each of the four names make the 16-entry egg bag.
        for (int i = 0; i < 4; ++i) {
            eggs.addAll(Arrays.<String>asList(ANIMAL_NAMES));
        }
        eggBag = new ShuffleBag<>(eggs);

        // nests
        createNests();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Runs after onPrepare has set scene and animals; initStages comes last, after the opening
        // animations are set.
        scene.setAnimation("game_1_start");
        this.animals.stream().forEach(e -> startAnimalIdle(e));
        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
