/*
 * Runs a timed tap game on a map of seven holes: rounds of foxes and wrong animals pop out, and
 * only a tap on an enabled fox scores. onPrepare places the hidden count and timer boards and
 * fills availableHoles, then start queues the intro, cutscene, ready-go, board slide-in, gameplay,
 * times-up and rank stages. Inside GameplayStage, spawnAnimals takes hole numbers out of
 * availableHoles and each animal hands its hole back once its exit animation completes. score
 * rises with fox hits and RankStage grades it.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame167World extends BaseReviewWorld<ReviewGame167Game, ReviewGame167Asset> {

    /**
     * Seconds on the timer board; when its countdown ends, gameplay cleans up and finishes.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Floor for GameplayStage.interval, which starts at 1.0 and drops by 1/30 per fox hit, so from
     * about the 18th fox hit on it stays at 0.4 seconds.
     */
    private static final float MIN_INTERVAL = 0.4f;

    /**
     * Map skeleton whose bones hole_1 to hole_7 anchor the spawned animals.
     */
    private SpineAnimationEntity3 mapEntity;
    private CountBoard countBoard;
    private TimerBoard timerBoard;

    /**
     * Free hole numbers, filled with 1 to 7; a hole is removed when an animal is placed on it and
     * added back when that animal is removed.
     */
    private List<Integer> availableHoles;
    /**
     * Fox hits this session; updateScore clamps it to 99 and RankStage grades it.
     */
    private int score;

    public ReviewGame167World(ReviewGame167Asset data) {
        super(data);
    }

    /**
     * Queues the stages in play order: intro, cutscene, ready-go, board slide-in, gameplay,
     * times-up with its voice line, then ranking.
     */
    private void addStages() {
        this.startStages(
                new IntroStep()
                        .withName("cutscene_0"),

                new CutsceneStage()
                        .withName("cutscene_1"),

                new ReadyGoScene(),

                new ProgressOutStage(),

                new GameplayStage(),

                new TimesUpStage()
                        .withSound("f_game167_7_yangyang"),

                new RankStage()
        );
    }

    /**
     * While the player is playing, the idle hint may show; once play ends it stays off.
     */
    private void setPlaying(boolean playing) {
        if (playing) {
            enableIdleHint();
        } else {
            disableIdleHint();
        }
    }

    @Override
    public void onPrepare() {
        // After base preparation, swaps the scene skeleton's bg region for the bg image.
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene"))
                .setRegion("bg", asset.getTextureRegion("bg"));

        // Kept so spawnAnimals can link each animal to this map's hole bones.
        mapEntity = (SpineAnimationEntity3) getEntity("map");

        availableHoles = new ArrayList<>(ListUtils.rangeInclusive(1, 7, true));

        // Sits 380 right of centre and 15 from the top, with the fox image as its icon, hidden
        // until ProgressOutStage slides it in.
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setX(getWorldWidth() / 2.0f + 380.0f);
        countBoard.setAlignedY(15, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("fox_icon"));
        countBoard.hide();
        addEntity(countBoard);

        // Placed 50 right of centre at the same top offset, set to TIME_LIMIT seconds and hidden
        // until the slide-in stage.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2.0f + 50.0f);
        timerBoard.setAlignedY(15, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Stops animations named cutscene_1, the same name the cutscene stage gets, before the
        // stages are queued.
        stopAnimations("cutscene_1");
        addStages();
    }

    /**
     * Runs one timed session: buildActions sets up music, layouts and the hammer touch handler,
     * and the play action starts the first round and the countdown. Each round schedules the next,
     * so rounds keep coming until the timer ends and cancels the pending one.
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * Animals that can still be hit; an animal leaves this list when hit or when it times out,
         * and autoPlay taps one of them.
         */
        private final List<SpineAnimationEntity3> activeAnimals = new ArrayList<>();

        /**
         * Three hole triples, each a line through centre hole 4, used only while comboCount is
         * still 1.
         */
        private ShuffleBag<Integer[]> holeLayouts;
        /**
         * Latest fox voice; cleanup waits for it to stop before finishing the stage.
         */
        private AudioGroup voiceAction;
        /**
         * Pending call that starts the next round, cancelled when time runs out.
         */
        private DelayedAction roundTask;

        /**
         * One plus the fox hits so far; it sets the round size and a wrong hit never lowers it.
         */
        private int comboCount;
        /**
         * Seconds an animal stays up after appearing, also added to the gap between rounds.
         */
        private float interval;

        /**
         * Runs off the render thread. Every 250 ms it posts a camera move to Plugins.threadExecutor
         * instead of moving from this thread.
         */
        @Override
        public void autoPlay() throws Exception {
            // waiting for the world to be ready
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                // Only posts when something is up, since focusOnActive picks a random active
                // animal.
                if (!activeAnimals.isEmpty()) {
                    Plugins.threadExecutor
                            .post(this::focusOnActive);
                }

                //noinspection BusyWait
                Thread.sleep(250);
            }
        }

        @Override
        public void buildActions() {

            playMusicNamed("bgm_v1_19");

            setExitAction(this::createVoiceAction);

            comboCount = 1;
            Integer center;
            // center is assigned inside the first row and reused, so every layout shares hole 4:
            // {1,4,7}, {2,4,6}, {3,4,5}.
            holeLayouts = new ShuffleBag<>(new Integer[][] {
                    {1, center = 4, 7},
                    {2, center, 6},
                    {3, center, 5},
            });

            interval = 1.0f;

            // Each press drops its own hammer at the press point; the touch is judged with the
            // press coordinates only when that hammer's animation sends its hit event, and the
            // hammer is removed when the animation completes.
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity trigger, float x, float y) {
                    SpineAnimationEntity3 hammer = new SpineAnimationEntity3(asset.getSpine3("hammer"));
                    hammer.setZOrder(10);
                    addEntity(hammer);
                    hammer.setPosition(x, y);

                    hammer.setTrackAnimation(1, "hammer_effect")
                            .setValueCallback(timeline -> onHammerEvent(x, y, timeline))
                            .onComplete(() -> releaseHammer(hammer));
                }

                private void onHammerEvent(float x, float y, String timeline) {
                    if (timeline.equals("hit")) {
                        handleTouch(x, y);
                    }
                }

                private void releaseHammer(SpineAnimationEntity3 hammer) {
                    removeEntity(hammer);
                }

            });

            setPlayAction(this::createFinishAction);
        }

        /**
         * Takes the first active animal that is enabled and whose shape holds the point, or else
         * counts a miss. Animals are disabled until their appear animation sends enable, and again
         * once hit or hiding, so taps on them then fall through.
         */
        private void handleTouch(float x, float y) {
            activeAnimals.stream()
                    .filter(it -> isTouching(x, y, it))
                    .findFirst()
                    .ifPresentOrElse(this::onHitAnimal,
                            this::onMiss);
        }

        private static boolean isTouching(float x, float y, SpineAnimationEntity3 it) {
            return it.isEnabled() && it.getShape().contains(x, y);
        }

        private void focusOnActive() {
            tapAt(RandomUtil.pickFromList(activeAnimals)
                    .getPosition());
        }

        /**
         * The enabled check stops a hit animal, already disabled, from being hidden again when its
         * delayed hide fires.
         */
        private void hideAnimal(SpineAnimationEntity3 animal) {
            if (animal.isEnabled()) {
                animal.disable();
                animal.setAnimation("disappear")
                        .setTask(() -> returnToPool(animal));
            }
        }

        /**
         * Called when the appear animation completes; the hide uses the interval value at that
         * moment.
         */
        private void scheduleHide(SpineAnimationEntity3 animal) {
            animal.setDefaultSlotKeyword("idle");
            delayRun(() -> hideAnimal(animal), interval);
        }

        private void startNextRound() {
            spawnAnimals();
        }

        /**
         * An animal becomes tappable at the enable event inside its appear animation.
         */
        private static void enableOnEvent(SpineAnimationEntity3 it, String e) {
            if (e.equals("enable")) {
                it.enable();
            }
        }

        /**
         * Timed-out animals are still listed as active, so this also takes them out of
         * activeAnimals.
         */
        private void returnToPool(SpineAnimationEntity3 animal) {
            activeAnimals.remove(animal);
            removeEntity(animal);
            availableHoles.add((Integer) animal.get(ViewState.INDEX));
        }

        private void releaseHole(SpineAnimationEntity3 animal) {
            availableHoles.add((Integer) animal.get(ViewState.INDEX));
            removeEntity(animal);
        }

        /**
         * Runs half a second after a hit; clamping score itself keeps both the board and the rank
         * at 99 or below.
         */
        private void updateScore() {
            score = Math.min(99, score);
            countBoard.setCount(score);
        }

        private void releaseHoleAfterMiss(SpineAnimationEntity3 animal) {
            removeEntity(animal);
            availableHoles.add((Integer) animal.get(ViewState.INDEX));
        }

        private void spawnAnimals() {
            // Stops a round already scheduled from adding animals after the session ends.
            if (isFinished()) return;

            int total;
            int fox;

            // Round size from comboCount: 1 or 2 give three animals with one fox, 3 gives five
            // with one fox, 4 gives four or five with two foxes, and higher gives one to three
            // foxes among five to seven.
            switch (comboCount) {
                case 1, 2 -> {
                    total = 3;
                    fox = 1;
                }
                case 3 -> {
                    total = 5;
                    fox = 1;
                }
                case 4 -> {
                    total = RandomUtil.pickFrom(4, 5);
                    fox = 2;
                }
                default -> {
                    fox = RandomUtil.pickFrom(1, 2, 3);
                    total = RandomUtil.pickFrom(5, 6, 7);
                }
            }

            // Holes from earlier rounds may still be taken. With two free holes and fox at 3, fox
            // becomes 1 or 2 and total becomes 2.
            if (availableHoles.size() < total) {
                fox = RandomUtil.nextIntRangeInclusive(1, Math.min(fox, availableHoles.size()), true);
                total = availableHoles.size();
            }

            // The first fox entries are foxes and the rest wrong, then the list is shuffled so the
            // fox positions are random.
            List<String> animalTypes = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                if (i < fox) {
                    animalTypes.add("fox");

                } else {
                    animalTypes.add("wrong");
                }
            }
            ListUtils.shuffle(animalTypes);

            List<Integer> holes;
            // Until the first fox is hit, each round samples with the next symmetric layout from
            // holeLayouts; later rounds sample freely from the free holes.
            if (comboCount == 1) {
                holes = new ArrayList<>(
                        ListUtils.sampleIntoArray(availableHoles, animalTypes.size(), holeLayouts.next())
                );

            } else {
                holes = new ArrayList<>(
                        ListUtils.sample(availableHoles, animalTypes.size())
                );
            }

            // Each animal takes its hole out of the pool, gets a random variant such as fox_3, is
            // named by its type so a hit can tell a fox, keeps its hole number in INDEX for the
            // later return, and follows that hole's map bone.
            for (int i = 0; i < animalTypes.size(); i++) {
                String animalType = animalTypes.get(i);
                Integer hole = holes.get(i);
                availableHoles.remove(hole);

                String animalName = animalType + "_" + RandomUtil.pickFrom(1, 2, 3, 4, 5);

                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(animalName));
                entity.setName(animalType);
                entity.put(ViewState.INDEX, hole);
                addEntity(entity);
                activeAnimals.add(entity);

                entity.addLink(new BoneLink(mapEntity.findBone("hole_" + hole), 210, 302));
            }

            createSoundNamed(RandomUtil.pickFrom("animal_appear", "fox_appear"));
            // Only this round's animals, the last ones added, get the appear setup; each waits 0
            // to 1/3 second and stays disabled until its enable event.
            for (SpineAnimationEntity3 animal : new ArrayList<>(activeAnimals.subList(activeAnimals.size() - animalTypes.size(), activeAnimals.size()))) {
                float delay = RandomUtil.nextFloatRange(0, 1f / 3);
                animal.disable();
                animal.setAnimationName("appear");
                animal.addAnimation("appear", delay)
                        .setValueCallback(e -> enableOnEvent(animal, e))
                        .setTask(() -> scheduleHide(animal));
            }

            // Next round in interval plus 1.5 seconds: 2.5 at the start, 1.9 once interval reaches
            // its floor.
            roundTask = delayRun(this::startNextRound, interval + 1.5f);
        }

        /**
         * Removing and disabling the animal first means a second hammer hit on it falls through to
         * a miss instead of scoring twice.
         */
        private void onHitAnimal(SpineAnimationEntity3 animal) {
            activeAnimals.remove(animal);
            animal.disable();

            if (animal.getName().equals("fox")) {
                comboCount++;

                voiceAction = playEffectNamed("fox_en_$");
                createSoundNamed("click_correct");
                animal.setAnimationQueue("hit", "hit_disappear")
                        .setTask(() -> releaseHole(animal));

                SpineEffectFactory.playSpineEffect(ReviewGame167World.this,
                        RandomUtil.pickFrom("vfx_great", "vfx_perfect"),
                        new Vector2(animal.getX(), animal.getAlignedY(Entity.TOP)));

                score++;
                delayRun(this::updateScore, 0.5f);
                SpineEffectFactory.createSpineEffect(ReviewGame167World.this, "vfx_star", animal.getPosition())
                        .setDelay(0.3f)
                        .build();

                // Sends an effect from the animal to the count board's n1 bone.
                EffectSpawner.spawn(ReviewGame167World.this, animal.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(countBoard.findBone("n1")
                        ))
                        .startIn(ReviewGame167World.this);

                // Each fox hit shortens interval by 1/30 second down to MIN_INTERVAL, speeding
                // both hiding and rounds.
                interval = Math.max(interval - (1f / 30), MIN_INTERVAL);

            } else {
                // A wrong animal plays a random error sound and voice and leaves score, comboCount
                // and interval unchanged.
                createSoundNamed(RandomUtil.pickFrom("click_false_1", "click_false_2", "click_false_3"));
                playEffectNamed(RandomUtil.pickFrom(
                        "wrong_sorry_$",
                        "wrong_oops_$",
                        "wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$"
                ));
                animal.setAnimation("angry")
                        .setTask(() -> releaseHoleAfterMiss(animal));

                SpineEffectFactory.playSpineEffect(ReviewGame167World.this,
                        RandomUtil.pickFrom("vfx_miss"),
                        new Vector2(animal.getX(), animal.getAlignedY(Entity.TOP)));

            }
        }

        /**
         * A hit on no enabled animal only plays the blank-tap click.
         */
        private void onMiss() {
            createSoundNamed("click");
        }

        private Action createVoiceAction() {
            return playEffectNamed("f_game167_4_yangyang");
        }


        /**
         * On play, turns the idle hint on, starts the first round and starts the countdown, whose
         * end runs the cleanup.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame167World.this.setPlaying(true);

                    spawnAnimals();
                    timerBoard.startCountdown(this::cleanupThenFinish);
                }

                private void cleanupThenFinish() {
                    // At time-out the world is disabled, all audio stops, touches are cleared, the
                    // idle hint goes off and any pending round is cancelled.
                    ReviewGame167World.this.disable();

                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ReviewGame167World.this.getContent().clearTouchListeners();
                    ReviewGame167World.this.setPlaying(false);
                    if (roundTask != null && roundTask.isActive()) {
                        roundTask.cancel();
                    }

                    // If a fox voice is still playing, the finish waits until the world is idle;
                    // otherwise the stage finishes at once.
                    if (voiceAction != null && voiceAction.isRunning()) {
                        ReviewGame167World.this.runWhenIdle(this::finishStage);
                    } else {
                        GameplayStage.this.finish();
                    }
                }

                private void finishStage() {
                    GameplayStage.this.finish();
                }
            };
        }
    }

    /**
     * Plays the progress sound and slides each board up 100 into place over 0.25 seconds; each
     * tween, on landing, asks to finish the stage 0.5 seconds later.
     */
    private class ProgressOutStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("progress_in");

            countBoard.show();
            countBoard.tweenYFrom(countBoard.getY() - 100, 0.25f)
                    .setTask(this::onCountBoardShown);

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f)
                    .setTask(this::onTimerBoardShown);
        }

        private void onCountBoardShown() {
            finishAfter(0.5f);
        }

        private void onTimerBoardShown() {
            finishAfter(0.5f);
        }
    }

    /**
     * On start, adds the five cutscene skeletons to the world.
     */
    private class CutsceneStage extends MarkedStep {

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("cutscene_fox_1"),
                            getEntity("yy"),
                            getEntity("cutscene_hammer"),
                            getEntity("cutscene_hint"),
                            getEntity("cutscene_vfx_great")
                    );
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createCutsceneAction);
        }
    }

    /**
     * Grades score: 35 or more is S, 25 A, 15 B, 10 C, 5 D, 3 E, below 3 F; for example 12 gives
     * C. The total shown is score itself.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {

            Rank rank = Rank.F;
            if (score >= 35) {
                rank = Rank.S;
            } else if (score >= 25) {
                rank = Rank.A;
            } else if (score >= 15) {
                rank = Rank.B;
            } else if (score >= 10) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 3) {
                rank = Rank.E;
            }

            setTotalScore(score);
            setRank(rank);

        }
    }

}
