/*
 * Runs a timed review round where the player steers a boat between six lettered docks, carrying
 * waiting characters to the dock whose letter their bubble shows. onPrepare binds the scene, boat,
 * docks and the two boards. start then runs a fixed chain of stages: intro, idle ambience,
 * ready-go, gameplay, times-up and rank. Inside the gameplay stage, a per-frame update steers the
 * boat toward the last touch point. Reaching a dock runs a callback chain that unloads matching
 * passengers, scores them and loads the next waiting one. The score field is shared between
 * gameplay, the letter style and the final rank.
 */
package com.obmebex.ai.obteno.game.review.game164;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import text.CharChecker;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame164World extends BaseReviewWorld<ReviewGame164Game, ReviewGame164Asset> {

    /**
     * Pushes the timer board 20 units past the right edge of the world, and widens the boat's
     * vertical clamp by 20 units on each side.
     */
    private static final int BOARD_MARGIN = 20;

    /**
     * Round length handed to the timer board; when its countdown ends, gameplay ends.
     */
    private static final int ROUND_SECONDS = 60;

    /**
     * Used as the boat's travel speed in world units per second, both for free steering and for
     * the timed glide into a dock.
     */
    private static final float BOAT_RADIUS = 450f;

    /**
     * Turn rate in degrees per second; at 60 frames per second the boat turns at most 30 degrees a
     * frame.
     */
    private static final float BOAT_TURN_SPEED = 1800f;

    /**
     * Cap on actors waiting across all docks together; spawnNextActor only adds one while the
     * total is below this.
     */
    private static final int MAX_ACTORS = 4;

    private static final boolean DEBUG = false;

    private SkeletonRendererDebug debugRenderer;

    private SpineAnimationEntity3 sceneEntity;

    /**
     * boatEntity carries the animations and attachments that show passengers and bubbles, while
     * boatSlot is the bone slot whose position and rotation are read and written to move the boat.
     */
    private SpineAnimationEntity3 boatEntity;
    private BoneSlotEntity boatSlot;

    /**
     * One entry per scene dock; gameplay looks docks up as docks.get(dockIndex - 1) and reads
     * entries 0 and 5, so the list order must follow dock numbers 1 to 6.
     */
    private List<Dock> docks;

    private TimerBoard timerBoard;
    private CountBoard countBoard;

    /**
     * Incremented once per delivered passenger; read for the count board, for the letter style
     * after 10 points, and for the final rank.
     */
    private int score;

    /**
     * Two-entry bag whose draws choose a plain or an "s"-prefixed bubble letter once the score
     * passes 10.
     */
    private ShuffleBag<String> suffixBag;

    public ReviewGame164World(ReviewGame164Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // sceneEntity must be set before setupDocks runs, because docks are created from its bone
        // slots.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        setupBoat();
        setupDocks();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Aligns the board's right edge 20 units beyond the world width.
        timerBoard.setXAligned(getWorldWidth() + BOARD_MARGIN, Entity.RIGHT);
        timerBoard.setY(50f);
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.setZOrder(20);
        timerBoard.setScale(0.8f);
        // Both boards stay hidden until the gameplay progress action shows them and slides them in
        // from below.
        timerBoard.hide();
        addEntity(timerBoard);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth(), Entity.RIGHT);
        // Stacks the count board 80 units above the timer board.
        countBoard.setY(timerBoard.getY() + 80f);
        countBoard.setIconRegion(asset.getTextureRegion("actor_icon"));
        countBoard.setZOrder(20);
        countBoard.setScale(0.7f);
        countBoard.hide();
        addEntity(countBoard);

        SpineAnimationEntity3 cutsceneMap = (SpineAnimationEntity3) getEntity("cutscene_map");
        cutsceneMap.setRegion("bg1", asset.getTextureRegion("bg"));
        cutsceneMap.setRegion("bg2", asset.getTextureRegion("bg"));
        // The cutscene map's dock slots are detached and drawn at z-order 1, below the bubble
        // slots at 10 and the boards at 20.
        cutsceneMap.findBoneSlots("dock_$").stream()
                .forEach(it -> suspendDockSlot(it));

        String[] sufficesArray = new String[] {"", "s"};
        suffixBag = new ShuffleBag<>(sufficesArray);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the idle cutscene animation before the stage chain begins.
        stopAnimations("cutscene_1");

        startStageSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setupBoat() {
        boatEntity = (SpineAnimationEntity3) getEntity("boat");
        // Bubble slots are detached at z-order 10 so the passenger bubbles draw above docks and
        // actors.
        boatEntity.setSlotKeyword(1, "boat_idle");
        boatSlot = boatEntity.getBoneSlot("boat");

        boatEntity.findBoneSlots("bubble$").stream()
                .forEach(it -> suspendBubbleSlot(it));
    }

    private void setupDocks() {
        docks = new ArrayList<>();

        // Creates one Dock for each scene bone slot matching the dock pattern.
        sceneEntity.findBoneSlots("dock_$").stream()
                .forEach(it -> createDock(it));
    }

    private static void suspendDockSlot(BoneSlotEntity boneSlotEntity) {
        boneSlotEntity.suspendBoneSlots();
        boneSlotEntity.setZOrder(1);
    }

    private static void suspendBubbleSlot(BoneSlotEntity boneSlotEntity) {
        boneSlotEntity.suspendBoneSlots();
        boneSlotEntity.setZOrder(10);
    }

    private void createDock(BoneSlotEntity boneSlotEntity) {
        // The slot tag must be an Integer dock number, or the cast fails; the matching scene
        // facade slot is then made fully transparent.
        int dockIndex = (Integer) boneSlotEntity.getTag();
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName("dock_" + dockIndex + "_facade"), 0f);

        // Docks 1 to 3 use the top skeleton and docks 4 and up use the bottom one; this choice
        // later decides actor rotation and slide direction.
        DockType dockType = (dockIndex <= 3) ? DockType.TOP : DockType.BOTTOM;

        Dock dock = new Dock(dockIndex, dockType);
        addEntity(dock);
        docks.add(dock);

        // The link copies the slot's position onto the dock and uses the slot's radius as the
        // dock's scale.
        dock.addLink(it -> syncDockToSlot(dock, boneSlotEntity, it));
    }

    private void applyDebugRenderer(Dock dock) {
        dock.setDebugRenderer(debugRenderer);
    }

    private static void syncDockToSlot(Dock dock, BoneSlotEntity boneSlotEntity, Entity target) {
        dock.setPosition(boneSlotEntity.getPosition());
        dock.setScale(boneSlotEntity.getRadius());
    }

    private void startStageSequence() {
        // Stages run in this order; the rank stage reads the score the gameplay stage accumulated.
        startStages(
                new BaseReviewWorld.IntroStep().withName("cutscene_0"),
                new IdleBackgroundStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new TimesUpStage().withSound("f_game164_8_yangyang"),
                new ResultRankStage()
        );
    }

    /**
     * Picks each dock's skeleton, the rotation of actors standing on it, and which way they slide
     * in and out.
     */
    enum DockType {
        // 上下
        TOP,BOTTOM
    }

    // 码头
    private class Dock extends SpineAnimationEntity3 {

        // 1 到 6
        private int dockIndex;

        private DockType dockType;

        private String letter;

        // 静靠此岸之。。。
        private List<SpineAnimationEntity3> dockActors;

        /**
         * The letter comes from the zero-based position, dockIndex - 1, and selects the
         * dock_letter attachment. Resolving passengers compares against dockIndex, and the dock's
         * audio name is built from letter.
         */
        public Dock(int dockIndex, DockType dockType) {
            super(new SpineSkeleton3(asset.getSpine3(dockType == DockType.TOP ? "dock_top" : "dock_bottom"), true));

            this.dockIndex = dockIndex;
            this.dockType = dockType;
            this.letter = CharChecker.toLetter(dockIndex - 1);

            setAttachment("dock_letter", "dock_letter_" + letter);

            dockActors = new ArrayList<>();
        }

        /**
         * Removes the actor entity first and then runs onReady, which may be null.
         */
        private void removeActor(SpineAnimationEntity3 actor, Runnable onReady) {
            ReviewGame164World.this.removeEntity(actor);

            if (onReady != null) {
                onReady.run();
            }
        }

        /**
         * Spawns a temporary actor at bone_drop_off, facing away from the top bank or upright on
         * the bottom bank. It slides 100 units over 0.5 s (down for top docks, up for bottom
         * docks) and is then removed before onReady runs. It is never added to dockActors, so it
         * never counts as waiting.
         */
        public void dropOffActor(ActorInfo actor, Runnable onReady) {
            SpineAnimationEntity3 spineAnimationEntity3 = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("dock_actor"), true));
            ReviewGame164World.this.addEntity(spineAnimationEntity3);
            spineAnimationEntity3.setSkinName("actor_" + actor.kind);

            spineAnimationEntity3.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(findBone("bone_drop_off")));
            if (dockType == DockType.TOP) {
                spineAnimationEntity3.setRotation(180);
            } else {
                spineAnimationEntity3.setRotation(0);
            }
            spineAnimationEntity3.setScale(getRadius());

            float y;
            if (dockType == DockType.TOP) {
                y = spineAnimationEntity3.getY() - 100;
            } else {
                y = spineAnimationEntity3.getY() + 100;
            }
            spineAnimationEntity3.tweenY(y, 0.5f).setTask(
                    () -> removeActor(spineAnimationEntity3, onReady));
        }

        /**
         * Places a waiting actor on bone_actorN, where N is one more than the number already
         * waiting, so a lone actor uses bone_actor1. The tag holds the ActorInfo, which
         * pickUpActor reads back.
         */
        public void addActorToDock(ActorInfo actor) {
            SpineAnimationEntity3 spineAnimationEntity3 = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("dock_actor"), true));
            ReviewGame164World.this.addEntity(spineAnimationEntity3);
            spineAnimationEntity3.setTag(actor);
            spineAnimationEntity3.setSkinName("actor_" + actor.kind);

            Vector2 p = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(findBone("bone_actor" + (dockActors.size() + 1)));
            spineAnimationEntity3.setPosition(p);
            if (dockType == DockType.TOP) {
                spineAnimationEntity3.setRotation(0);
            } else {
                spineAnimationEntity3.setRotation(180);
            }
            spineAnimationEntity3.setScale(getRadius());

            // Added before the slide-in finishes, so spawnNextActor counts it at once and cannot
            // place a second actor here.
            dockActors.add(spineAnimationEntity3);

            // Starts 100 units off its bone, then tweens back to the bone's y over 0.5 s: a top
            // actor rises into place and a bottom actor drops into place.
            if (dockType == DockType.TOP) {
                spineAnimationEntity3.setY(spineAnimationEntity3.getY() - 100);
            } else {
                spineAnimationEntity3.setY(spineAnimationEntity3.getY() + 100);
            }

            spineAnimationEntity3.tweenY(p.y, 0.5f);
        }
    }

    // 小船上的角色
    private class ActorInfo {

        // 1 到 6
        int kind;

        // 1 到 6
        int dockNo;

        // 1 到 6
        int index;

        /**
         * kind selects the skin and the boat attachment; dockNo is where the actor spawned; index
         * is the destination dock number, which spawnNextActor never lets equal dockNo.
         */
        public ActorInfo(int kind, int dockNo, int index) {
            this.kind = kind;
            this.dockNo = dockNo;
            this.index = index;
        }
    }

    /**
     * Plays two ambient loops while the idle cutscene is showing.
     */
    private class IdleBackgroundStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_boat_3");
            createAudio("bg_idle_water");
        }

    }

    /**
     * Holds all round state. The touch listener and the per-frame update drive the boat, each dock
     * arrival runs arrival, unload, pick-up and idle in that order, and a self-rescheduling spawn
     * loop keeps actors waiting.
     */
    private class GameplayStage extends AutoPlayStage {

        private ShuffleBag<Integer> kindBag;
        private ShuffleBag<Integer> dockBag;
        private ShuffleBag<Integer> indexBag;

        /**
         * Gates touch input and steering; cleared while the boat glides into a dock and set again
         * when the pick-up finishes.
         */
        private boolean dragEnabled;

        /**
         * Once true, the spawn loop stops rescheduling itself.
         */
        private boolean finished;

        /**
         * Null means the boat holds still. Press and drag set it, and it is reset to null on each
         * dock arrival, so the boat waits for a new touch before moving again.
         */
        private Vector2 touchPoint;

        /**
         * The dock the boat last glided into; overlapping it again does not start a new arrival
         * until it is cleared.
         */
        private SpineAnimationEntity3 targetDock;

        // 停靠完成时的时间 秒
        private float idleSince;

        private ManagedSound boatSound;

        /**
         * Vertical limits for steering, taken from the boat bones of the first and sixth docks
         * plus the margin.
         */
        private float minY;
        private float maxY;

        // 小船上的角色槽位（只有一上一下两个位置）
        private ActorInfo[] actorSlots;

        private ShuffleBag<String> phraseBag;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");

            setExitAction(() -> createPlayEffectAction());
            phraseBag = new ShuffleBag<>(new String[]{"right_thank_you_$", "right_thanks_$",
                    "right_bye_bye_$", "right_see_you_$"});
            boatSound = getMediaByName("boat_idle");
            boatSound.setLooping(true);

            dragEnabled = true;

            // 上下两个槽位
            actorSlots = new ActorInfo[2];

            // 1 到 6
            kindBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
            // 1到6
            dockBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
            // 1到6
            indexBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

            minY = docks.get(0).findBone("bone_boat").getY() - BOARD_MARGIN;
            maxY = docks.get(5).findBone("bone_boat").getY() + BOARD_MARGIN;

            setPlayAction(() -> createProgressAction());

            // Release does nothing, so touchPoint keeps its last value after the finger lifts and
            // the boat keeps heading there.
            ReviewGame164World.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    if (!dragEnabled) {
                        return;
                    }

                    createSoundNamed("touch_down_wood_5");

                    // The vector is created lazily and reused, because arrival at a dock sets it
                    // back to null.
                    if (touchPoint == null) {
                        touchPoint = new Vector2();
                    }
                    touchPoint.set(x, y);
                }

                @Override
                public void onDrag(Entity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    if (!dragEnabled) {
                        return;
                    }

                    if (touchPoint == null) {
                        touchPoint = new Vector2();
                    }
                    touchPoint.set(x, y);
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                }
            });

            // Steering and dock detection run every frame through updateBoat.
            addUpdateListener((world, delta) -> updateBoat(world, delta));
        }

        /**
         * Runs on its own thread, polling with Thread.sleep. Until the world is enabled nothing is
         * sent; after that, every 50 ms it aims a tap at the boat bone of the dock findTargetDock
         * picks.
         */
        @Override
        public void autoPlay() throws Exception {
            // 显示后才能用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Polls every 50 ms. The move is posted through Plugins.threadExecutor instead of being run
            // from this loop.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 dock = findTargetDock();
                    if (dock != null) {
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(dock.findBone("bone_boat"));
                        Plugins.threadExecutor.post(() -> moveTouchPoint(target));
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * When played, slides in the count board and, 0.05 s later, the timer board. It then
         * enables dragging, starts the spawn loop and starts the 60 s countdown whose end calls
         * endGame.
         */
        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in");

                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);

                    delayRun(() -> {
                        timerBoard.show();
                        timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    }, 0.05f);

                    dragEnabled = true;

                    spawnNextActor();

                    timerBoard.startCountdown(() -> finishRound());
                }

                private void finishRound() {
                    endGame();
                }
            };
        }

        private Action createPlayEffectAction() {
            return playEffectNamed("f_game164_7_yangyang");
        }

        /**
         * onReady must not be null; it runs at once when the boat is full or the dock is empty, so
         * dragging resumes without a pick-up.
         */
        private void pickUpActor(Dock dock, Runnable onReady) {
            if (actorSlots[0] != null && actorSlots[1] != null) {
                // 船上有 2 个角色，显示提示音
                playEffectNamed("f_game164_game1_full_yangyang");
                onReady.run();
                return;
            }

            // 码头边没角色
            if (dock.dockActors.size() <= 0) {
                onReady.run();
                return;
            }

            // 1 上面，2 下面，上面优先
            int slot = (actorSlots[0] == null) ? 1 : 2;
            SpineAnimationEntity3 actor = dock.dockActors.get(0);
            ActorInfo actorInfo  = (ActorInfo) actor.getTag();

            // The seat is claimed before the fade, so another pick-up during the 0.4/3 s fade sees
            // it as taken.
            actorSlots[slot - 1] = actorInfo;
            actor.tweenAlpha(0.55f, 0.4f / 3.0f).setTask(
                    () -> loadActorIntoBoat(actor, dock, slot, actorInfo, onReady));
        }

        /**
         * Adds a point, plays a random praise sound and a star at the drop-off bone, and sends an
         * effect toward the count board's ones digit.
         */
        private void scoreActor(Dock dock) {
            ++score;
            String[] givePraiseNotice = new String[]{
                    "right_answer_1",
                    "effect_1",
                    "effect_2",
                    "right_answer_18",
                    "right_answer_23",
                    "right_answer_32",
                    "vfx_great_2",
                    "vfx_perfect_1",
                    "star_2",
                    "right_answer_28"
            };
            createSoundNamed(RandomUtil.pickFrom(givePraiseNotice));
            int count = score;
            Vector2 pointBegin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(dock.findBone("bone_drop_off"));
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pointBegin).setScale(0.3f).build();
            EffectSpawner.spawn(getJadeWorld(), pointBegin, countBoard.getOnesPosition());
            // The score is captured now, so each delayed board update shows the value from its own
            // delivery even when two deliveries overlap.
            delayRun(() -> updateCount(count), 0.7f);
        }

        private void moveActorOut(Dock dock, int slot, Runnable onReady) {
            ActorInfo actorInfo = actorSlots[slot - 1];
            // The seat is freed before the out animation, so the pick-up that follows can reuse
            // it.
            actorSlots[slot - 1] = null;

            boatEntity.setAnimation("actor" + slot + "_out").setTask(() -> deliverActor(dock, actorInfo, onReady));
            boatEntity.playWithoutTrack("actor" + slot + "_bubble_out");
        }

        private void deliverActor(Dock dock, ActorInfo actorInfo, Runnable onReady) {
            dock.dropOffActor(actorInfo, onReady);
            scoreActor(dock);
        }

        private void updateCount(int count) {
            countBoard.setCount(count);
        }

        /**
         * Moves the boat in a straight line and turns it from start toward totalChanged as
         * progress goes from 0 to 1. For example, start 120 with totalChanged 180 gives 150 at
         * progress 0.5.
         */
        private void interpolateBoat(Vector2 source, Vector2 target, float start, float totalChanged, Float progress) {
            boatSlot.setPosition(source.cpy().add(target.cpy().sub(source).scl(progress)));
            boatSlot.setRotation(start + (totalChanged - start) * progress);
        }

        /**
         * Counts the passengers whose destination is this dock and plays the dock letter with a
         * random farewell phrase if any match. With none, onResolved runs at once. With one, its
         * seat is unloaded and onResolved follows after 0.35 s. With two, the top seat goes first,
         * the bottom 0.25 s later, and onResolved after 0.6 s, so the pick-up starts once the
         * seats are free.
         */
        private void resolveDock(Dock dock, Runnable onResolved) {
            int num = 0;
            for (int i = 0; i < actorSlots.length; ++i) {
                ActorInfo actorInfo = actorSlots[i];
                if (actorInfo == null) {
                    continue;
                }
                if (actorInfo.index == dock.dockIndex) {
                    ++num;
                }
            }

            if (num > 0) {
                playEffectNames(dock.letter + "_$", phraseBag.next());
            }

            if (num == 0) {
                onResolved.run();
            } else if (num == 1) {
                ActorInfo actor = actorSlots[0];
                // Top seat if it holds a match, otherwise the bottom seat.
                int slot= actor != null && actor.index == dock.dockIndex ? 1 : 2;
                moveActorOut(dock, slot, null);
                delayRun(onResolved, 7.0f / 20.0f);
            } else {
                moveActorOut(dock, 1, null);
                delayRun(() -> moveActorOut(dock, 2, null), 5.0f / 20.0f);
                delayRun(onResolved, 9.0f / 15.0f);
            }
        }

        private void onDockReached(Dock dock) {
            // Arrival chain: unload matching passengers, then pick up a waiting one, then record
            // the idle time and re-enable dragging.
            resolveDock(dock, () -> onDockResolved(dock));
        }

        private void onDockResolved(Dock dock) {
            pickUpActor(dock, () -> recordIdleTime());
        }

        private void recordIdleTime() {
            // updateDrag measures from this time when deciding whether to forget targetDock.
            idleSince = getElapsedTime();
            dragEnabled = true;
        }

        private void loadActorIntoBoat(SpineAnimationEntity3 actor, Dock dock, int slot, ActorInfo actorInfo, Runnable onReady) {
            // Only the first waiting actor is loaded, but clear empties the whole list; at most
            // one actor ever waits at a dock.
            removeEntity(actor);
            dock.dockActors.clear();

            boatEntity.setAttachment("boat_actor" + slot, "boat_actor_" + actorInfo.kind);
            // onReady runs only after the actor's boarding animation ends.
            boatEntity.setAnimation("actor" + slot + "_in").setTask(() -> runNow(onReady));

            String letterAttachment;

            // After more than 10 points the bubble letter uses a drawn prefix: for score 11 and
            // draw "s" the name is "letter_s" followed by the destination letter, otherwise
            // "letter_" followed by the letter.
            if (score > 10) {
                letterAttachment = "letter_" + suffixBag.next() + CharChecker.toLetter(actorInfo.index - 1);
            } else {
                letterAttachment = "letter_" + CharChecker.toLetter(actorInfo.index - 1);
            }

            boatEntity.setAttachment("bubble" + slot + "_letter", letterAttachment);

            boatEntity.playWithoutTrack("actor" + slot + "_bubble_in");
        }

        private static void runNow(Runnable runnable) {
            runnable.run();
        }

        private void updateBoat(GameWorld gameWorld, float delta) {
            updateDrag(delta);
        }

        private void updateDrag(float delta) {
            if (!dragEnabled) {
                return;
            }

            // 当前指向的码头
            Dock hoverDock = docks.stream().filter(it -> touchesBoat(it)).findFirst().orElse(null);
            if (hoverDock != null) {
                if (hoverDock != targetDock) {
                    // Dragging stays off until the arrival chain ends in recordIdleTime; running
                    // audio actions are stopped and the touch point is dropped.
                    dragEnabled = false;

                    // 尝试移动至码头
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    touchPoint = null;
                    targetDock = hoverDock;
                    Vector2 source = boatSlot.getPosition();
                    Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hoverDock.findBone("bone_boat"));
                    // Glide time is distance divided by 450; for example, a dock 900 units away
                    // takes 2 s.
                    float duration = target.cpy().dst(source) / BOAT_RADIUS;
                    float rotation = boatSlot.getRotation();
                    // Brings a negative rotation into 0 to 360 before choosing the settle angle.
                    if (rotation < 0) {
                        rotation += 360;
                    }
                    float start = rotation;
                    // Below 90 degrees the boat settles to 0, from 90 to below 270 it settles to
                    // 180, and from 270 up it settles to 360.
                    float totalChange = (start < 90) ? 0 : (start < 270 ? 180 : 360);
                    boatSlot.tweenFloat((it) -> interpolateBoat(source, target, start, totalChange, it), 0f, 1f, duration).
                            ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> onBoatArrived(hoverDock));
                    // 停止船的声音
                    if (boatSound.isPlaying()) {
                        boatSound.stop();
                    }
                    createSoundNamed("boat_arrive");
                } else {
                    // Still touching the dock it just visited, so normal steering continues and
                    // the boat can pull away.
                    steerBoat(delta);
                }
            } else {
                if (targetDock != null) {
                    // 去往其它码头
                    // 离开码头超过 1 秒，取消当前选定的码头
                    float duration = ReviewGame164World.this.getElapsedTime() - idleSince;
                    if (duration > 1.0f) {
                        targetDock = null;
                    }
                }
                steerBoat(delta);
            }
        }

        private boolean touchesBoat(Dock dock) {
            return dock.intersectsEntity(boatEntity);
        }

        private void onBoatArrived(Dock dock) {
            onDockReached(dock);
        }

        /**
         * Turns toward the touch point by at most 1800 * delta degrees along the shorter way, then
         * moves forward along the new heading at 450 * delta units. Only y is clamped, to the
         * range from minY to maxY.
         */
        private void steerBoat(float delta) {
            if (touchPoint == null) {
                return;
            }

            // 太靠近手指，保持静止

            if (boatSlot.getPosition().dst(touchPoint) < 10) {
                return;
            }

            // Starts the looping engine sound whenever the boat actually moves.
            if (!boatSound.isPlaying()) {
                boatSound.play();
            }

            float targetAngle = touchPoint.cpy().sub(boatSlot.getPosition()).angle();
            float originalAngle = boatSlot.getRotation();
            if (originalAngle < 0) {
                originalAngle += 360;
            }
            float nextAngle;
            if (Math.abs(targetAngle - originalAngle) < 180) {
                if (targetAngle > originalAngle) {
                    nextAngle = originalAngle + BOAT_TURN_SPEED * delta;
                    if (nextAngle > (targetAngle)) {
                        nextAngle = targetAngle;
                    }
                } else {
                    nextAngle = originalAngle - BOAT_TURN_SPEED * delta;
                    if (nextAngle < (targetAngle)) {
                        nextAngle = targetAngle;
                    }
                }
            } else {
                if (targetAngle > originalAngle) {
                    nextAngle = originalAngle - BOAT_TURN_SPEED * delta;
                    if (nextAngle < (targetAngle - 360)) {
                        nextAngle = targetAngle - 360;
                    }
                } else {
                    nextAngle = originalAngle + BOAT_TURN_SPEED * delta;
                    if (nextAngle > (targetAngle + 360)) {
                        nextAngle = targetAngle + 360;
                    }
                }
            }

            boatSlot.setRotation(nextAngle);
            Vector2 position = boatSlot.getPosition();
            // At 60 frames per second the boat covers 7.5 units a frame along nextAngle.
            position.x = (float) (position.x + Math.cos(Math.toRadians(nextAngle)) * BOAT_RADIUS * delta);
            position.y = (float) (position.y + Math.sin(Math.toRadians(nextAngle)) * BOAT_RADIUS * delta);
            if (position.y < minY) {
                position.y = minY;
            } else if (position.y > maxY) {
                position.y = maxY;
            }
            boatSlot.setPosition(position);
        }

        /**
         * With anyone aboard, returns the destination of the first occupied seat, checking the top
         * seat first. Otherwise it returns the first dock with a waiting actor, or null if none is
         * waiting; actorSlots is null until buildActions runs.
         */
        private Dock findTargetDock() {
            // 正在载客前往
            if (actorSlots != null) {
                for (ActorInfo element : actorSlots) {
                    if (element != null) {
                        return docks.get(element.index - 1);
                    }
                }
            }

            // 非载客，朝向第一个有返程客的码头
            return docks.stream().filter(it -> hasActors(it)).findFirst().orElse(null);
        }

        private static boolean hasActors(Dock dock) {
            return dock.dockActors != null && !dock.dockActors.isEmpty();
        }

        /**
         * Draws a kind, an empty dock and a destination different from that dock, then reschedules
         * itself 1 to 2 s later whether or not an actor was added.
         */
        private void spawnNextActor() {
            if (finished) {
                return;
            }

            int waitingCount = 0;
            for (int i = 0; i < docks.size(); ++i) {
                waitingCount += docks.get(i).dockActors.size();
            }

            if (waitingCount < MAX_ACTORS) {
                int kind = kindBag.next();
                int dockIndex = dockBag.next();
                // Only empty docks are accepted, so with fewer than four actors waiting at one per
                // dock, at least three docks are free for the draw to find.
                while (docks.get(dockIndex - 1).dockActors.size() > 0) {
                    dockIndex = dockBag.next();
                }

                int actorIndex = indexBag.next();
                while (actorIndex == dockIndex) {
                    actorIndex = indexBag.next();
                }

                Dock dock = docks.get(dockIndex - 1);
                dock.addActorToDock(new ActorInfo(kind, dockIndex, actorIndex));
            }

            delayRun(() -> spawnAgain(),
                    RandomUtil.nextFloatRange(1f, 2f));
        }

        private void spawnAgain() {
            spawnNextActor();
        }

        /**
         * Stops input and spawning, disables the world, removes touch listeners and silences the
         * boat, then finishes the stage 0.5 s later so the times-up stage follows.
         */
        private void endGame() {
            dragEnabled = false;
            finished = true;
            ReviewGame164World.this.disable();
            ReviewGame164World.this.getContent().clearTouchListeners();
            boatSound.stop();
            delayRun(() -> finishStage(), 0.5f);
        }

        private void finishStage() {
            finish();
        }

        private void moveTouchPoint(Vector2 target) {
            world3.tapAt(target);
        }

    }

    private class ResultRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds run from highest down; for example, score 15 reaches B (12 or more but
            // under 18), and score 2 falls to F.
            Rank rank;
            if (score >= 25) {
                rank = Rank.S;
            } else if (score >= 18) {
                rank = Rank.A;
            } else if (score >= 12) {
                rank = Rank.B;
            } else if (score >= 8) {
                rank = Rank.C;
            } else if (score >= 5) {
                rank = Rank.D;
            } else if (score >= 3) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }

}
