/*
 * A timed stamping mini-game: envelopes scroll left on a conveyor and each tap makes the spirit
 * stamp wax on whichever envelope lines up with its control bone. onPrepare finds the scene and
 * spirit skeletons and builds a hidden scoreboard and timer. start then runs four stages in order:
 * intro cutscene, envelope stage, times-up, result ranking. The shared running flag and beltSpeed
 * drive both the belt-bone loop and the envelope loop. correctCount is raised by correct stamps,
 * sets the belt speed-up, and decides the final rank.
 */
package com.obmebex.ai.obteno.game.review.game339;

import app.config.FrameTiming;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame339World extends BaseReviewWorld<ReviewGame339Game, ReviewGame339Asset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 spiritSpine;
    private List<BoneSlotEntity> beltBones;
    private BeltLoop beltLoop;
    /**
     * Spine track indices: the idle loops play on these tracks, and applyBoneOffsetByName calls
     * target the same tracks.
     */
    private static final int IDLE_TRACK_ONE = 1;
    private static final int IDLE_TRACK_TWO = 2;

    private static final float ENVELOPE_WIDTH = 160;

    private static final float ENVELOPE_HEIGHT = 116;

    private static final float ENVELOPE_SPACING = 400;

    /**
     * Largest horizontal distance between the spirit's control bone and an envelope's adjusted
     * check point that still counts as a correct stamp.
     */
    private static final float STAMP_TOLERANCE = 50;
    /**
     * Gates both per-frame belt updates; set true by the intro trigger and false by finishSession,
     * which freezes belt and envelopes.
     */
    private boolean running;
    /**
     * Pixels per second applied as beltSpeed * frame delta; negative moves things left. Starts at
     * BELT_SPEED and becomes scale * BELT_SPEED after each correct stamp.
     */
    private float beltSpeed;
    private static final float BELT_SPEED = -150;
    /**
     * Multiplies beltSpeed into a look-ahead offset (at -150 that is -20 px) and also serves as
     * the delay in seconds before stamp effects.
     */
    private static final float SCROLL_FACTOR = 0.13333334F;

    private Scoreboard scoreboard;
    /**
     * Read by the result stage, so it must hold the final count once the envelope stage finishes.
     */
    private int correctCount;

    private TimerBoard timerBoard;
    private static final int TIMER_SECONDS = 60;

    public ReviewGame339World(ReviewGame339Asset asset) {
        super(asset);
    }
    private static final int ENVELOPE_COUNT = 7;

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        beltBones = sceneSpine.findBoneSlots("belt_$");
        // Belt bones are recycled 1800 px (10 * 180) behind the current last one; their tags must
        // be 1-based Integer indices.
        beltLoop = new BeltLoop(beltBones, 10 * 180f);
        spiritSpine = (SpineAnimationEntity3) getEntity("spirit");

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        // Stays hidden until the countdown begins, when it slides in.
        this.scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right edge of the timer sits 20 px left of the scoreboard's left edge, and 10 px lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any cutscene animation already playing before the stage that owns it is started.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    private void startCutscene() {
        // Stages run in the listed order, so ResultStage reads correctCount only after
        // EnvelopeStage has finished.
        startStages(new IntroStep().withName("cutscene_1"),
                new EnvelopeStage(),
                new TimesUpStage().withSound("x_game339_4_yangyang"),
                new ResultStage());
    }

    private class IntroStep extends MarkedStep {

        @Override
        protected void buildSteps() {
            // When "trigger_init_game" fires, the spirit loops run on the main track and
            // idle_1/idle_2 on tracks 1 and 2. It also turns the belt on at base speed and adds a
            // per-frame scroll listener.
            putRunnable("trigger_init_game",true, ()->{
                spiritSpine.setAnimation("run").loop();
                spiritSpine.setTrackAnimation(IDLE_TRACK_ONE, "idle_1").loop();
                spiritSpine.setTrackAnimation(IDLE_TRACK_TWO, "idle_2").loop();
                running = true;
                beltSpeed = BELT_SPEED;
                addUpdateListener((delta, aFloat) -> {
                    if(!running) return;
                    // The listener's float argument is the frame delta, e.g. 0.016 s * -150 = -2.4
                    // px this frame.
                    float dt = aFloat * beltSpeed;
                    beltLoop.update(dt);
                });
            });
        }
    }

    /**
     * Endless scroller over a fixed list. Each entity carries a running index in ViewState.INDEX,
     * and an entity that scrolls off the left is moved after the one holding maxIndex and given
     * the next index.
     */
    private class BeltLoop{
        private List<? extends Entity> entities;
        private float spacing;
        private IndexCallback listener;
        public int maxIndex;
        public BeltLoop(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            // Tags 1..n become indices 0..n-1, so with three bones maxIndex starts at 2. A tag
            // that is null or not an Integer throws here.
            entities.stream().forEach(entity -> decrementIndex(entity));
            this.maxIndex = entities.size() - 1;
        }

        private boolean isLastIndex(Entity entity) {
            Integer index = entity.get(ViewState.INDEX);
            // Integer unboxing compare; an entity without an INDEX value would throw.
            return index == maxIndex;
        }
        private void alignToPrevious(Entity entity, Entity prev) {
            entity.setX(prev.getX()+spacing);
        }

        private static void shiftEntity(float delta, Entity entity) {
            entity.setX( entity.getX() + delta);
        }

        private static void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, ((Integer) entity.getTag()).intValue() - 1);
        }

        public void update(float delta) {
            for(int k = 0; k <entities.size(); k++) {
                Entity entity = entities.get(k);
                // Off-screen test runs before this frame's shift, so wrapping uses last frame's
                // positions. Example: with maxIndex 2, the index-0 bone moves to the index-2
                // bone's x plus spacing and becomes index 3.
                if(entity.getAlignedX(Entity.RIGHT) < -200) {
                    entities.stream()
                            .filter(entity1 -> BeltLoop.this.isLastIndex(entity1))
                            .findFirst()
                            .ifPresent(entity1 -> {
                                BeltLoop.this.alignToPrevious(entity, entity1);
                            });
                    // maxIndex advances even if no entity held the previous maxIndex, so indices
                    // stay strictly increasing.
                    entity.put(ViewState.INDEX, ++maxIndex);
                    if(listener != null) {
                        listener.onIndexChanged(entity,maxIndex);
                    }
                }
            }
            // Every entity moves by the same delta after wrapping, which keeps their relative
            // spacing.
            entities.stream().forEach(entity -> shiftEntity(delta, entity));
        }
        public void setListener(IndexCallback listener) {
            this.listener = listener;
        }
    }
    private interface IndexCallback {
        void onIndexChanged(Entity entity,int index);
    }
    /**
     * An envelope skeleton that adds itself to the world on construction. It keeps the offset to
     * its check bone, its seal slot, and its current letter attachment name.
     */
    private class Envelope extends SpineAnimationEntity3 {
        private float offsetToBoneCheck;
        private BoneSlotEntity seal;
        private String letterType;

        public Envelope() {
            super(new SpineSkeleton3(ReviewGame339World.this.asset.getSpine3("envelope"),true));
            ReviewGame339World.this.addEntity(this);
            // Measured once at construction, so getBoneCheckX tracks the check bone as the
            // envelope moves, as long as that bone does not move within the skeleton.
            offsetToBoneCheck = findBone("bone_check").getWorldX() - getX();
            seal = getBoneSlot("seal_control");
        }

        public void setLetter(String letter) {
            // Kept so the flying replacement in spawnEnvelope can show the same letter.
            letterType = letter;
            setAttachment("letter_main", letter);
        }

        public float getBoneCheckX() {
            return getX() + offsetToBoneCheck;
        }

        public float getLeftEdge() {
            // Treats x as the centre: edges are x - 80 and x + 80 for the 160 px width.
            return getX() - ENVELOPE_WIDTH / 2;
        }

        public float getRightEdge() {
            return getX() + ENVELOPE_WIDTH / 2;
        }
    }

    /**
     * Main play stage: it sets up envelopes, sounds, the touch area and the countdown. Each frame
     * it scrolls and recycles envelopes and turns taps into right, wrong or missed stamps until
     * the timer ends the session.
     */
    private class EnvelopeStage extends AutoPlayStage {
        private List<Envelope> envelopes;
        private PlaceholderEntity touchArea;
        private BoneSlotEntity control;
        /**
         * Same role as BeltLoop.maxIndex: the index held by the right-most envelope in the wrap
         * order.
         */
        private int lastIndex;
        private float envelopeY;
        private Vector2 stampOrigin;
        /**
         * Belt speed multiplier set on each correct stamp, ranging from 1.0 to 3.5.
         */
        private float scale;
        private ManagedSound runSound;
        private ManagedSound fireSound;
        private ManagedSound conveyorSound;
        private ShuffleBag<String> wrongSounds = new ShuffleBag<String>(new String[]{
                "wrong_sorry_$",
                "wrong_aiya_$",
                "wrong_oops_$"
        });
        private ShuffleBag<String> matchSounds = new ShuffleBag<String>(new String[]{
                "paper_match_1",
                "paper_match_2",
                "paper_match_3"
        });
        /**
         * Despite the field name, these values are attachment names for the letter_main slot,
         * drawn at random for each new or recycled envelope.
         */
        private ShuffleBag<String> letterSounds = new ShuffleBag<String>(new String[]{
                "letter_main_1",
                "letter_main_2",
                "letter_main_3",
                "letter_main_4",
                "letter_main_5"
        });
        private ShuffleBag<String> effectSounds = new ShuffleBag<String>(new String[]{
                "effect_1",
                "effect_2",
                "effect_6",
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "right_answer_49",
                "star_2",
                "vfx_great",
                "vfx_perfect",
                "right_answer_48"
        });
        private void setupSpine() {
            // Spirit at z 2 draws above envelopes at z 1; the flying replacement envelope uses z
            // 10.
            spiritSpine.setZOrder(2);
            control = spiritSpine.getBoneSlot("control");
            com.esotericsoftware.spine.Bone bone = spiritSpine.findBone("bone_wax");
            // Fetches the bone_wax translate timeline of the stamp animation to find the default
            // stamp point used by wrong and missed stamps.
            Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(spiritSpine.getSpineSkeleton().getData().findAnimation("stamp"), bone, Animation.TranslateTimeline.class);
            if(timeline != null) {
                // Spine 3 translate frames store time, x, y per key, so indices 7 and 8 are x and
                // y of the third key. If the timeline is absent, stampOrigin stays null.
                stampOrigin = bone.localToWorld(new Vector2(timeline.getFrames()[7], timeline.getFrames()[8]));
            }
        }
        private void createEnvelopes() {
            // Start 100 px past the right edge so envelopes scroll in from off screen.
            float x = getWorldWidth() + 100;
            envelopes = new ArrayList<>();
            for(int k=0;k<ENVELOPE_COUNT;k++) {
                Envelope envelope = new Envelope();
                // Each envelope draws a fresh random spacing multiplied by k, so envelope 3 lands
                // 1200 to 1560 px past the start.
                envelope.setPosition(k * nextSpacing() + x, envelopeY);
                envelope.setZOrder(1);
                envelope.setTag(k + 1);
                envelope.setLetter(letterSounds.next());
                envelopes.add(envelope);
            }
            envelopes.stream().forEach(entity -> decrementEnvelopeIndex(entity));
            // Tags 1..7 become indices 0..6, so lastIndex starts at 6.
            lastIndex = envelopes.size() - 1;
        }

        private void updateBelt(GameWorld gameWorld,float delta) {
            updateBeltSpeed(delta);
        }

        private void setupEnvelopes() {
            setupSpine();
            // Envelopes ride at the height of the scene's bone_envelope_y.
            envelopeY = sceneSpine.findBone("bone_envelope_y").getWorldY();
            createEnvelopes();
            // One full-screen placeholder takes every tap, so the stamp position comes from the
            // spirit's control bone, not the tap point.
            touchArea = new PlaceholderEntity(0,0,getWorldWidth(),getWorldHeight());
            ReviewGame339World.this.addEntity(touchArea);
            touchArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                // Wider hit window for choosing an envelope: its edges shifted by the look-ahead
                // offset, plus 58 px each side. At x = 500 and offset -20, control must lie
                // between 342 and 618.
                private boolean inRange(float boneCheckOffsetX, Envelope e) {
                    return e.isEnabled()
                            && control.getX() >  (e.getLeftEdge() + boneCheckOffsetX) - 58
                            && control.getX() < (e.getRightEdge() + boneCheckOffsetX) + 58;
                }
                @Override
                public void onPress(Entity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Look-ahead that shifts targets by how far the belt moves while the stamp
                    // lands; faster belts give a larger shift.
                    float boneCheckOffsetX = beltSpeed * SCROLL_FACTOR;
                    Envelope hitEnvelope = envelopes.stream()
                            .filter(envelope ->  inRange(boneCheckOffsetX, envelope))
                            .findFirst().orElse(null);
                    if(hitEnvelope != null) {
                        // Inside the wide window, only a control within 50 px of the shifted check
                        // point is correct; e.g. check at 510 with offset -20 accepts 440 to 540.
                        boolean isRightStampHitEnvelope = Math.abs(control.getX() - (hitEnvelope.getBoneCheckX() + boneCheckOffsetX)) < STAMP_TOLERANCE;
                        if(isRightStampHitEnvelope) {
                            onRightEnvelope(hitEnvelope);
                        }else {
                            onWrongEnvelope(hitEnvelope);
                        }
                    }else {
                        onMissedStamp();
                    }
                }
            });
        }

        private float nextSpacing() {
            // Gap of 400 up to 1.3 times that (about 520 px) between envelopes.
            return RandomUtil.nextFloatRange(1,1.3f) *ENVELOPE_SPACING ;
        }
        private void updateScore(int score) {
            scoreboard.setScore(score);
        }
        private void onrightSealFinished(){
            spiritSpine.setAnimation("run").loop();
            // Applied only after the stamp finishes, so the belt keeps its old speed during the
            // stamp itself.
            beltSpeed = scale * BELT_SPEED;
            touchArea.enable();
        }
        private void spawnEnvelope(Envelope hitEnvelope,int score){
            // Effect flies from the envelope to the scoreboard; the score shown updates 0.7 s
            // later, when it arrives.
            EffectSpawner.spawn(getJadeWorld(), hitEnvelope.getCenter(), scoreboard.getPosition());
            delayRun(() -> updateScore(score),0.7f);
            // The original is hidden, not removed; it reappears when it wraps off the left and is
            // reset.
            hitEnvelope.hide();
            Envelope envelope = new Envelope();
            ReviewGame339World.this.addEntity(envelope);
            envelope.setLetter(hitEnvelope.letterType);
            envelope.setPosition(hitEnvelope.getPosition());
            envelope.setZOrder(10);
            // Aims the out animation's control bone at the scoreboard, so the copy flies there,
            // plays stamp_match, then out, and removes itself.
            envelope.applyBoneOffsetByName("out", "control", IDLE_TRACK_ONE, scoreboard.getPosition());
            envelope.setAnimation("stamp_match").setTask(()->{
                envelope.setAnimation("out").setTask(()->{
                    ReviewGame339World.this.removeEntity(envelope);
                });
            });
        }

        private void createjingcaiEffect(Envelope hitEnvelope,int score){
            hitEnvelope.setAnimation("stamp_match");
            SpineEffectFactory
                    .createSpineEffect(getJadeWorld(),"vfx_star", hitEnvelope.getCenter())
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            createSoundNamed(effectSounds.next());
            // The copy is spawned 0.3 s after the star effect and random effect sound.
            delayRun(() -> spawnEnvelope(hitEnvelope,score), 0.3f);
        }

        private void onRightEnvelope(Envelope hitEnvelope) {
            // 1. 播放对应效果
            playEffectNamed("wax_en_$");
            // 2. 播放音效
            createSoundNamed("click_right");
            createSoundNamed(matchSounds.next());
            // Score is captured now because the delayed callbacks run after later taps may have
            // changed correctCount.
            final int score = ++correctCount;
            // Speed-up grows 0.1 per correct stamp: 1 correct gives 1.0, 11 gives 2.0, and 26 or
            // more is capped at 3.5.
            scale = 1 + (correctCount-1) * 0.1f;
            if(scale > 3.5f) {
                scale = 3.5f;
            }
            // Touch and envelope are disabled so one envelope cannot score twice; touch returns in
            // onrightSealFinished.
            touchArea.disable();
            hitEnvelope.disable();
            // Aims bone_wax at the envelope's check point plus the same look-ahead used for hit
            // testing, at the height of bone_stamp.
            float stampX = hitEnvelope.getBoneCheckX() + beltSpeed * SCROLL_FACTOR;
            spiritSpine.applyBoneOffsetByName("stamp", "bone_wax", IDLE_TRACK_TWO, new Vector2(stampX,spiritSpine.findBone("bone_stamp").getWorldY()));
            spiritSpine.setAnimation("stamp").setTask(() -> onrightSealFinished());
            delayRun(() -> createjingcaiEffect(hitEnvelope,score), SCROLL_FACTOR);
        }
        private void oncreateEffectFinished() {
            spiritSpine.setAnimation("run").loop();
            touchArea.enable();
        }
        private void missedEffectFinished(Envelope hitEnvelope){
            // The seal moves under the control bone before stamp_fail plays, so the failed mark
            // shows where the stamp fell.
            hitEnvelope.seal.setX(control.getX());
            hitEnvelope.setAnimation("stamp_fail");
        }
        private void onWrongEnvelope(Envelope hitEnvelope) {
            playEffectNamed(this.wrongSounds.next());
            createSoundNamed("click_wrong");
            touchArea.disable();
            hitEnvelope.disable();
            // A wrong stamp falls at the default stamp point. The envelope stays disabled until it
            // wraps and is re-enabled.
            spiritSpine.applyBoneOffsetByName("stamp", "bone_wax", IDLE_TRACK_TWO, stampOrigin);
            spiritSpine.setAnimation("stamp").setTask(() -> oncreateEffectFinished());
            delayRun(() -> missedEffectFinished(hitEnvelope), SCROLL_FACTOR);
        }

        private void onMissedStamp() {
            touchArea.disable();
            // A miss plays the stamp at the default point with no envelope, and touch is
            // re-enabled when it finishes.
            spiritSpine.applyBoneOffsetByName("stamp", "bone_wax", IDLE_TRACK_TWO, stampOrigin);
            spiritSpine.setAnimation("stamp").setTask(() -> onStampAction());
        }

        private void onStampAction() {
            spiritSpine.setAnimation("run").loop();
            touchArea.enable();
        }

        // While the helper is enabled, taps the touch area whenever an envelope lines up with the stamp
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled before checking for targets.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Covers the period before setupEnvelopes has run and while a stamp animation
                    // has touch disabled.
                    if(touchArea == null || !touchArea.isEnabled() || control == null || envelopes == null) {
                        Thread.sleep(50);
                        continue;
                    }
                    // Uses only the strict tolerance test, so automatic taps always count as
                    // correct stamps.
                    float boneCheckOffsetX = beltSpeed * SCROLL_FACTOR;
                    Envelope hitEnvelope = envelopes.stream()
                            .filter(envelope ->  isEnvelopeNearPointer(boneCheckOffsetX, envelope))
                            .findFirst().orElse(null);
                    if(hitEnvelope == null){
                        Thread.sleep(5);
                    }else{
                        // The tap is handed to Plugins.threadExecutor instead of being made from
                        // this sleeping loop.
                        Plugins.threadExecutor.post(()-> releaseTouch());
                        // Waits 1.2 s divided by the time scale (600 ms at scale 2), so the same
                        // envelope is not tapped again while its stamp plays.
                        Thread.sleep((int)(1.2f / FrameTiming.timeScale * 1000));
                    }
                } else {
                    Thread.sleep(50);
                }
            }
        }
        private boolean isEnvelopeNearPointer(float boneCheckOffsetX, Envelope envelope) {
            return envelope.isEnabled()
                    && Math.abs(control.getX() - (envelope.getBoneCheckX() + boneCheckOffsetX)
            ) < STAMP_TOLERANCE;
        }
        private void releaseTouch() {
            world3.tapEntity(touchArea);
        }
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");

            runSound = asset.getSound("run_idle");
            // The three looping sounds run for the whole stage and are stopped in finishSession.
            runSound.setLooping(true);
            runSound.play();

            fireSound = asset.getSound("fire_idle_6");
            fireSound.setLooping(true);
            fireSound.play();

            conveyorSound = asset.getSound("conveyor_belt_2");
            conveyorSound.setLooping(true);
            conveyorSound.play();

            setExitAction(()->createIntroAction());
            setupEnvelopes();
            // After the ready-go scene, the timer and scoreboard slide in and the countdown
            // starts.
            new ReadyGoScene().start(getJadeWorld(),() -> hideTimerAndEnd());
            // Adds the per-frame envelope scroll; the GameWorld argument is ignored by updateBelt.
            addUpdateListener((delta,aFloat)-> updateBelt(delta,aFloat));
        }

        private com.obmebex.gdx.action.Action createIntroAction() {
            return playEffectNamed("x_game339_3_yangyang");
        }
        private void hideScoreboard() {
            // Despite the name, this shows the scoreboard and slides it up from below its own
            // height over 0.3 s.
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }
        private void endGame() {
            finishSession();
        }
        private void hideTimerAndEnd() {
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            delayRun(() -> hideScoreboard(),0.05f);
            // When the countdown runs out, the session ends and the stage finishes, which lets the
            // times-up stage start.
            timerBoard.startCountdown(() -> endGame());
        }
        private void updateBeltSpeed(float delta) {
            if(!running) return;
            float dt = beltSpeed * delta;
            for(int k = 0; k <envelopes.size(); k++) {
                Envelope envelope = envelopes.get(k);
                // Same wrap rule as BeltLoop, but with a random gap. A recycled envelope is also
                // made visible, reset, given a new letter and re-enabled, which undoes any hide or
                // disable from earlier stamps.
                if(envelope.getRightEdge() < -200) {
                    envelopes.stream()
                            .filter(e -> EnvelopeStage.this.isAtCorrectIndex(e))
                            .findFirst()
                            .ifPresent(e -> {
                                EnvelopeStage.this.wrapEnvelope(envelope, e);
                            });
                    // lastIndex advances even if no envelope matched, so the next wrap follows
                    // this one.
                    envelope.put(ViewState.INDEX, ++lastIndex);
                    envelope.setVisible(true);
                    envelope.resetAnimations();
                    envelope.setLetter(letterSounds.next());
                    envelope.enable();
                }
            }
            envelopes.stream().forEach(envelope -> moveEnvelope(dt, envelope));
        }

        private boolean isAtCorrectIndex(Envelope envelope) {
            Integer index = envelope.get(ViewState.INDEX);
            return index == lastIndex;
        }
        private void wrapEnvelope(Envelope envelope, Envelope e) {
            envelope.setX(e.getX() + nextSpacing());
        }

        private static void moveEnvelope(float delta, Envelope envelope) {
            envelope.setX( envelope.getX() + delta);
        }

        private static void decrementEnvelopeIndex(Envelope envelope) {
            envelope.put(ViewState.INDEX, ((Integer) envelope.getTag()).intValue() - 1);
        }

        private void finishSession() {
            // Clearing running stops both belt loops; touch is disabled and its listeners cleared
            // so no stamp lands after time is up.
            running = false;
            touchArea.disable();
            touchArea.clearTouchListeners();
            spiritSpine.getTracks();
            if (runSound != null) {
                runSound.stop();
            }
            if (fireSound != null) {
                fireSound.stop();
            }
            if (conveyorSound != null) {
                conveyorSound.stop();
            }
            // Ends this stage so the times-up and result stages can run.
            finish();
        }
    }

    /**
     * Turns correctCount into a letter rank using fixed thresholds and reports the count as the
     * total score.
     */
    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank = null;
            // Lowest count for each rank: S 25, A 15, B 12, C 9, D 7, E 5, else F. For example, 14
            // correct gives B and 4 gives F.
            if (correctCount >= 25) {
                rank = Rank.S;
            } else if (correctCount >= 15) {
                rank = Rank.A;
            } else if (correctCount >= 12) {
                rank = Rank.B;
            } else if (correctCount >= 9) {
                rank = Rank.C;
            } else if (correctCount >= 7) {
                rank = Rank.D;
            } else if (correctCount >= 5) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

}
