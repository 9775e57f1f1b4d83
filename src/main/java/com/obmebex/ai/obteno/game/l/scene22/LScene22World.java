/*
 * Runs a two-lane catching mini-game staged between two cutscenes. onPrepare caches the scene
 * entities and fixes z-orders, and markGameStarted queues cutscene_1, the BallGame stage and
 * cutscene_2. Inside BallGame, defineActions builds the lanes and balls, and the start action
 * begins the per-frame updater once the scene's start animation ends. update then scrolls each
 * lane's balls, scores or penalises those that reach the catch zone on the road the lane's control
 * is set to, and recycles balls that pass the world height. Taps toggle a control between its two
 * roads, and reaching TARGET_SCORE ends the updater and leads to the celebrate action.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import render.StencilStep;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LScene22World extends BaseSceneWorld<LScene22Game,LScene22Asset> {

    /**
     * Added to a control's tag to pick its animation track; for a control tagged 1 this gives 101,
     * the same track TRACK_LANE_1_IDLE loops "1_idle" on.
     */
    final static private int CONTROL_TRACK_OFFSET = 100;
    final static private int TRACK_LANE_1_IDLE = 101;
    final static private int TRACK_LANE_2_IDLE = 102;
    final static private int TRACK_POINT = 201;
    final static private int TRACK_LIGHT = 202;
    final static private int TRACK_FINISH = 300;

    private ShuffleBag<String> wrongSounds;

    /**
     * One column of scrolling balls with two road X positions, a catch zone and the control that
     * decides which road catches.
     */
    private class Lane{
        List<SpineAnimationEntity3>balls;
        BoneSlotEntity control;
        /**
         * Set to the lane number by buildLanes, but createBalls overwrites it, and from then on it
         * holds the highest ViewState.INDEX handed out in the lane, which isInLane and
         * isInLaneAbove use to find the last ball.
         */
        int index;
        /**
         * Two X positions read from ball control anchors; position 0 and 1 match the road index
         * stored on balls and controls.
         */
        List<Float>scales;
        float maxY;

        float minY;

        String sound;

        /**
         * Fixed script of roads and answer flags, consumed in order by nextChoice for both the
         * first spawn and every recycle.
         */
        Choice[]choices;

        int cursor = 0;
        /**
         * Returns the choice at cursor and wraps it modulo the array length, so lane 0's 15
         * entries repeat from entry 0 on the 16th ball, and lane 1's 14 entries on the 15th.
         */
        Choice nextChoice(){
            Choice choice =choices[cursor];
            cursor = (cursor + 1) % choices.length;
            return choice;
        }
    }

    /**
     * One scripted ball: which road (0 or 1) it falls on and whether it is a ball to catch (true)
     * or a bomb (false).
     */
    private class Choice{
        int index;
        boolean correct;

        public Choice(int index, boolean correct) {
            this.index = index;
            this.correct = correct;
        }
    }
    private ShuffleBag<String> rightSounds;

    /**
     * Keys for values stored on entities with put and read back with get.
     */
    enum State{
        TRACK_INDEX,
        IS_ANSWER,
        EXPECTED_POSITION_OFFSET,
        ROAD_INDEX,
        BALL_INFO,
        MONSTER
    }

    public LScene22World(LScene22Asset a) {
        super(a);
    }

    /**
     * Hands the intro cutscene, the ball game stage and the closing cutscene to startStages in
     * that order.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BallGame(),
                new FluentSpineStage().withName("cutscene_2")
                );
    }

    /**
     * The interactive stage; its entity list is the two lane controls, so taps are delivered as
     * drag actions on a control.
     */
    private class BallGame extends EntityStage<BoneSlotEntity> {



        List<Lane>lanes;

        List<BoneSlotEntity> ballControls;

        List<BoneSlotEntity> controls;

        List<BoneSlotEntity> monsters;

        StencilStep curve;
        BoneSlotEntity ballMask;

        ValueModifier ballUpdater;

        ManagedSound bombLoop;


        /**
         * Needs lanes, ballMask and curve already set, so defineActions calls it after buildLanes.
         * Each lane gets BALLS_PER_LANE balls placed one behind another.
         */
        void createBalls(){
            for(Lane lane :lanes){
                float topY = ballMask.getAlignedY(Entity.TOP);
                // The second lane starts 250 units lower than the first so the two columns are
                // offset.
                if (lanes.indexOf(lane) == 1){
                    topY -= 250f;
                }
                for (int i = 0; i < BALLS_PER_LANE; i++){
                    // Keeps lane.index equal to the ball being built, so isInLaneAbove finds ball
                    // i-1; when the loop ends it is BALLS_PER_LANE - 1, the last ball's index.
                    lane.index = i;
                    SpineAnimationEntity3 ball = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ball"),true));
                    addEntity(ball);

                    Choice choice = lane.nextChoice();
                    int roadIndex = choice.index;
                    ball.put(State.ROAD_INDEX,roadIndex);
                    ball.setX(lane.scales.get(roadIndex));

                    //位置

                    float offset = RandomUtil.nextIntRange(0, 100);
                    // The first ball sits at topY; each later one sits SPAWN_OFFSET plus a random
                    // integer from RandomUtil.nextIntRange(0, 100) below the previous ball's Y,
                    // e.g. previous Y 900 and a random 40 gives 900 - 500 - 40 = 360.
                    ball.setY(i == 0 ? topY : lane.balls.stream()
                            .filter(ball2 -> isInLaneAbove(lane, ball2))
                            .collect(Collectors.toList()).get(0).getY() - SPAWN_OFFSET - offset);

                    ball.put(ViewState.INDEX, i);
                    ball.addRenderer(curve);

                    boolean anwser = choice.correct;
                    ball.put(State.IS_ANSWER, anwser);

                    // A ball to catch shows lane.sound as its "ball" attachment, while a bomb
                    // loops bomb_idle instead.
                    if (anwser){
                        ball.setAttachment("ball", lane.sound);
                    }
                    else {
                        ball.setAnimation("bomb_idle").loop();
                    }

                    // topLayer is one above the scene's z-order, so balls draw directly over the
                    // scene entity.
                    ball.setZOrder(getTopLayer(LScene22World.this));

                    lane.balls.add(ball);
                }
            }
        }
        /**
         * True for the ball whose ViewState.INDEX is one less than lane.index, i.e. the ball
         * created just before the current one.
         */
        private boolean isInLaneAbove(Lane lane, SpineAnimationEntity3 ball2) {
            return (Integer) ball2.get(ViewState.INDEX) == lane.index - 1;
        }

        /**
         * Builds exactly two lanes; needs ballControls already read from the scene, since lane i
         * uses ball controls i*2 and i*2+1 as its two road X positions.
         */
        void buildLanes(){
            lanes = new ArrayList<>();
            for (int i = 0; i < 2; i++) {

                List<Float> scales = new ArrayList<>();
                for (int j = 0; j < 2; j++) {
                    scales.add(ballControls.get(i * 2 + j).getAnchorX());
                }
                // A ball counts as caught only strictly between these two IK points, compared
                // against its getAlignedY(Entity.BOTTOM).
                float minY = getScene(LScene22World.this).findBone((i + 1) + "_top").getY();
                float maxY = getScene(LScene22World.this).findBone((i + 1) + "_bottom").getY();
                Choice[]pattern;
                String sound;

                // Lane 0 uses the yellow attachment and a 15-entry script; lane 1 uses red and a
                // 14-entry script, so the two lanes' sequences drift apart over time.
                if (i == 0){
                    pattern = new Choice[]{
                            new Choice(0,true),
                            new Choice(0,false),
                            new Choice(1,false),
                            new Choice(0,true),
                            new Choice(1,true),
                            new Choice(0,false),
                            new Choice(0,false),
                            new Choice(1,true),
                            new Choice(1,false),
                            new Choice(1,true),
                            new Choice(1,false),
                            new Choice(0,false),
                            new Choice(1,true),
                            new Choice(1,false),
                            new Choice(0,false)
                    };

                    sound = "ball_yellow";
                }
                else {
                    pattern = new Choice[]{
                            new Choice(0,false),
                            new Choice(1,true),
                            new Choice(1,false),
                            new Choice(1,false),
                            new Choice(1,true),
                            new Choice(0,true),
                            new Choice(0,false),
                            new Choice(0,true),
                            new Choice(0,false),
                            new Choice(1,false),
                            new Choice(0,true),
                            new Choice(0,false),
                            new Choice(1,true),
                            new Choice(1,false),
                    };
                    sound = "ball_red";
                }
                Lane lane = new Lane();
                lane.balls = new ArrayList<>();
                lane.control = controls.get(i);
                lane.index = i;
                lane.scales = scales;
                lane.minY = minY;
                lane.maxY = maxY;
                lane.sound = sound;
                lane.choices = pattern;
                lanes.add(lane);
            }

        }

        // Fades out every ball that is still visible on screen, one after another.
        void releaseBalls(){
            List<SpineAnimationEntity3>balls = new ArrayList<>();
            lanes.stream().forEach(lane -> {
                for (int i = 0; i < lane.balls.size(); i++) {
                    SpineAnimationEntity3 ball = lane.balls.get(i);

                    // Only enabled balls lying fully inside the vertical range from 0 to the world
                    // height are shrunk.
                    if (ball.isEnabled() && ball.getAlignedY(Entity.BOTTOM) > 0 && ball.getAlignedY(Entity.TOP) < getWorldHeight()) {
                        balls.add(ball);
                    }
                }
            });
            for (int i = 0; i < balls.size(); i++) {
                SpineAnimationEntity3 ball = balls.get(i);
                // Each chosen ball starts its 0.3 second shrink 0.1 seconds after the one before,
                // e.g. the fourth starts at 0.3 seconds.
                delayRun(() -> {
                    popUp(ball);
                }, i * 0.1f);

            }
        }

        int correctCount;

        ShuffleBag<String>explodeSounds;

        /**
         * Keeps the listener in ballUpdater so that update can later remove the same instance when
         * the target score is reached.
         */
        void registerUpdater(){
            ballUpdater = this::update;
            addUpdateListener(ballUpdater);
        }

        private void popUp(SpineAnimationEntity3 ball) {
            ball.tweenScale( 0, 0.3f);
        }

        /**
         * Runs every frame once registered. For each lane it splits the frame's movement into
         * SCROLL_STEPS sub-steps, checks every ball for a catch or a recycle, then moves the
         * enabled balls by one sub-step.
         */
        private void update(Object context,float delta) {

            lanes.stream().forEach(lane -> {
                // With SCROLL_SPEED 200 and a 1/60 s frame, each of the 20 sub-steps moves about
                // 0.17 units, so the catch test sees a ball at many positions per frame rather
                // than once.
                for (int i = 0; i < SCROLL_STEPS; i++) {
                    float scrollDelta = SCROLL_SPEED * delta / SCROLL_STEPS;
                    for (int ballIndex = 0; ballIndex < lane.balls.size(); ballIndex++) {
                        SpineAnimationEntity3 ball = lane.balls.get(ballIndex);
                        if (ball.isEnabled()){
                            // a ball is caught when it is on the control's road inside the lane's catch zone
                            if (((Integer) lane.control.get(State.ROAD_INDEX)).intValue() == ((Integer) ball.get(State.ROAD_INDEX)).intValue()
                                    && (ball.getAlignedY(Entity.BOTTOM) > lane.minY && ball.getAlignedY(Entity.BOTTOM) < lane.maxY)){

                                // Correct catch: plays a cheer, runs the control's "_get"
                                // animation and then loops its idle again on the same track.
                                if ((Boolean) ball.get(State.IS_ANSWER)){
                                    playEffectNamed(rightSounds.next());

                                    int trackIndex = lane.control.get(State.TRACK_INDEX);
                                    int controlIndex = lane.control.getTag();
                                    getScene(LScene22World.this).setTrackAnimation(trackIndex,controlIndex + "_get").onComplete(()->{
                                        getScene(LScene22World.this).setTrackAnimation(trackIndex,controlIndex + "_idle").loop();
                                    });

                                    // Disabling first stops scrollDown from moving the ball and
                                    // stops this test from catching it again while ball_match
                                    // plays.
                                    ball.disable();
                                    ball.setAnimation("ball_match").onComplete(() -> {
                                        sendAwayAndFinish(ball);
                                    });

                                    // Adds one and shows the new total right away.
                                    registerScore(++correctCount);


                                    // Removing the updater stops all scrolling and catching; the
                                    // remaining visible balls are then shrunk away.
                                    if (correctCount >= TARGET_SCORE) {
                                        removeUpdateListener(ballUpdater);
                                        releaseBalls();
                                    }

                                }
                                else {

                                    createSoundNamed(explodeSounds.next());
                                    playEffectNamed(wrongSounds.next());


                                    int trackIndex = lane.control.get(State.TRACK_INDEX);
                                    int controlIndex = lane.control.getTag();
                                    getScene(LScene22World.this).setTrackAnimation(trackIndex,controlIndex + "_fail").onComplete(()->{
                                        getScene(LScene22World.this).setTrackAnimation(trackIndex,controlIndex + "_idle").loop();
                                    });

                                    ball.disable();
                                    ball.setAnimation("bomb_match").onComplete(() -> {
                                        sendAway(ball);
                                    });

                                    // missDelta is -1 unless autoPlay set it to 0, and the score
                                    // is clamped so it never goes below zero, e.g. 0 + -1 gives
                                    // -1, which is reset to 0.
                                    if ((correctCount += missDelta) < 0){
                                        correctCount = 0;
                                    }
                                    registerScore(correctCount);


                                }
                            }
                        }

                        // a ball that left the screen is reused behind the last ball of its lane
                        if (ball.getY() > getWorldHeight()) {
                            // isInLane matches the ball with the highest index in the lane, so the
                            // recycled ball is placed behind the current last ball. This also
                            // catches balls moved off screen by sendAway.
                            lane.balls.stream().filter(ball2 -> isInLane(lane, ball2)).findFirst().ifPresent(lastBall -> {
                                spawnBall(lane, ball, lastBall);
                            });

                            // The recycled ball takes the next index and becomes the lane's new
                            // last ball.
                            ball.put(ViewState.INDEX, ++lane.index);
                        }
                    }
                    // Movement happens after the checks, so a ball recycled in this sub-step
                    // already moves from its new Y.
                    lane.balls.stream().forEach(ball -> scrollDown(scrollDelta, ball));
                }});
        }

        /**
         * True for the ball holding the lane's current highest index.
         */
        private boolean isInLane(Lane lane, SpineAnimationEntity3 ball2) {
            return (Integer) ball2.get(ViewState.INDEX) == lane.index;
        }

        /**
         * Score change for a caught bomb.
         */
        int missDelta = -1;


        /**
         * Moves enabled balls only, by adding to Y, so disabled balls stay in place while their
         * match animations play.
         */
        private void scrollDown(float scrollDelta, SpineAnimationEntity3 ball) {
            if (ball.isEnabled()) {
                ball.setY(ball.getY() + scrollDelta);
            }
        }

        /**
         * Runs when a correct ball's ball_match animation ends. Once the target is reached it
         * waits 0.5 seconds and until the stage is idle, then puts the controls away.
         */
        private void sendAwayAndFinish(SpineAnimationEntity3 ball) {
            sendAway(ball);
            if (correctCount >= TARGET_SCORE){
                delayRun(()->{
                    runWhenIdle(()->{
                        hideAllControls();
                    });
                }, 0.5f);
            }
        }

        private void hideAllControls(){
            controls.stream().forEach(this::hideControl);
        }

        /**
         * Each control is passed to placeEntity.
         */
        private void hideControl(BoneSlotEntity control){
            placeEntity(control);
        }

        /**
         * Puts the ball SPAWN_OFFSET past the world height, so the next update sees getY() above
         * the world height and recycles it.
         */
        private void sendAway(SpineAnimationEntity3 ball) {
            ball.setY(getWorldHeight() + SPAWN_OFFSET);
        }



        /**
         * Two digits are written for scores of 10 and up, e.g. 12 sets number_1 to "number_1" and
         * number_2 to "number_2". Below 10 only number_2 is changed and number_1 is left as it
         * was.
         */
        void registerScore(int score){
                    if (score >= 10) {
                        getScene(LScene22World.this).setAttachment("number_1", "number_" + score / 10);
                        getScene(LScene22World.this).setAttachment("number_2", "number_" + score % 10);
                    } else {
                        getScene(LScene22World.this).setAttachment("number_2", "number_" + score);
                    }
        }

        /**
         * Reuses a ball that has left the screen: takes the lane's next scripted choice and places
         * it SPAWN_OFFSET plus a random integer below lastBall.
         */
        private void spawnBall(Lane lane, SpineAnimationEntity3 ball, SpineAnimationEntity3 lastBall) {
            Choice choice = lane.nextChoice();

            int roadIndex = choice.index;

            ball.put(State.ROAD_INDEX,roadIndex);
            ball.setX(lane.scales.get(roadIndex));
            float offset = RandomUtil.nextIntRange(0, 100);
            ball.setY(lastBall.getY() - SPAWN_OFFSET - offset);


            boolean anwser = choice.correct;
            ball.put(State.IS_ANSWER, anwser);

            // Clears animation state so the previous ball_match, bomb_match or bomb_idle does not
            // carry over before the new look is set.
            ball.resetAnimations();
            ball.resetAnimations();

            if (anwser){
                ball.setAttachment("ball", lane.sound);
            }
            else {
                ball.setAnimation("bomb_idle").loop();
            }

            // Re-enables the ball that the catch path disabled, so it scrolls and can be caught
            // again.
            ball.enable();
        }

        /**
         * The order of these steps matters: scene slots are looked up before buildLanes and
         * createBalls use them, and control data is stored before the start and tap actions read
         * it. The score starts at 0 each time.
         */
        @Override
        public void defineActions() {

            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(getYangYang(LScene22World.this),"l_scene22_2_yangyang").setTask(this::playBgmAfterIntro);
            delayRun(this::playBgmDelayed,1.0f);

            setPreAction(this::createYangYangEntry);

            correctCount = 0;

            explodeSounds = new ShuffleBag<>(new String[]{"bomb_explode_1","bomb_explode_7"});

            ballMask = getScene(LScene22World.this).getBoneSlot("ball_mask");

            curve =new StencilStep(ballMask.getShapeBounds());


            // Ball controls supply the road X positions; controls are the tap targets, and
            // monsters are the figures that slide between roads.
            ballControls = getScene(LScene22World.this).findBoneSlots("ball_$_control");

            controls = getScene(LScene22World.this).findBoneSlots("$_control");
            controls.stream().forEach(control ->{
                // Stores each control's track index, e.g. a control tagged 2 gets track 102.
                control.put(State.TRACK_INDEX,((Integer)control.getTag()) + CONTROL_TRACK_OFFSET);
            } );

            monsters = getScene(LScene22World.this).findBoneSlots("$_monster");


            buildLanes();

            createBalls();

            // The two controls start on opposite roads: lane 0 on road 1 and lane 1 on road 0.
            controls.get(0).put(State.ROAD_INDEX,1);
            controls.get(1).put(State.ROAD_INDEX,0);



            // Pairs controls, lanes and monsters by list position, so the order findBoneSlots
            // returns must match across the three lists.
            for (int i = 0; i < 2; i++) {
                controls.get(i).put(State.BALL_INFO,lanes.get(i));
                controls.get(i).put(State.MONSTER,monsters.get(i));
            }

            // Makes the two controls the stage's entities that receive the drag action.
            setEntityList(controls);

            setStartAction(this::createBombAction);

            setDragAction(this::createBallTapAction);

            setCompleteAction(this::createCelebrateAction);

        }


        /**
         * Plays the scene's start animation and starts both lane idle loops immediately; the point
         * and light loops follow after 0.5 seconds.
         */
        private Action createBombAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene(LScene22World.this).setAnimation("start").onComplete(this::onStartDone);

                    delayRun(this::showPointAndLight,0.5f);

                    getScene(LScene22World.this).setTrackAnimation(TRACK_LANE_1_IDLE,"1_idle").loop();
                    getScene(LScene22World.this).setTrackAnimation(TRACK_LANE_2_IDLE,"2_idle").loop();


                }

                // The game only starts moving after start finishes and the stage is idle; stop
                // ends this action as soon as that wait is queued.
                private void onStartDone() {
                    runWhenIdle(()->{
                        startBombLoop();
                    });
                    stop();
                }

                // Registers the ball updater and starts the looping bomb sound; bombLoop is only
                // set here, and the celebrate action later stops it.
                private void startBombLoop() {
                    registerUpdater();
                    bombLoop = LScene22World.this.asset.getSound("bomb_idle");
                    bombLoop.setLooping(true);
                    bombLoop.play();
                }

                private void showPointAndLight() {
                    getScene(LScene22World.this).setTrackAnimation(TRACK_POINT,"idle_point").loop();
                    getScene(LScene22World.this).setTrackAnimation(TRACK_LIGHT,"idle_light").loop();

                }
            };
        }

        /**
         * Toggles the tapped control's road, slides its monster to that road's X and plays a shift
         * animation on the control's track.
         */
        private Action createBallTapAction(BoneSlotEntity control, Vector2 point) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    // Roads are 0 or 1, so 1 - current flips between them; the catch test in
                    // update reads the new value straight away.
                    int index = 1 - (Integer) control.get(State.ROAD_INDEX);
                    control.put(State.ROAD_INDEX,index);
                    Lane lane = control.get(State.BALL_INFO);
                    float scale = lane.scales.get(index);
                    ((BoneSlotEntity)control.get(State.MONSTER)).tweenX(scale,0.1f).onComplete(this::onTweenDone);

                    // Moving to road 1 plays "_shift_right" and road 0 plays "_shift_left"; both
                    // return to the looping idle when done.
                    int trackIndex = control.get(State.TRACK_INDEX);
                    if (index == 1){
                        getScene(LScene22World.this).getTrack(trackIndex);
                        getScene(LScene22World.this).setTrackAnimation(trackIndex,control.getTag() + "_shift_right").onComplete(()->{
                            onShiftRightDone(trackIndex,control);
                        });
                    }
                    else {
                        getScene(LScene22World.this).getTrack(trackIndex);
                        getScene(LScene22World.this).setTrackAnimation(trackIndex,control.getTag() + "_shift_left").onComplete(()->{
                            onShiftLeftDone(trackIndex,control);
                        });
                    }

                }

                private void onShiftRightDone(int trackIndex, BoneSlotEntity control) {
                    getScene(LScene22World.this).setTrackAnimation(trackIndex,control.getTag() + "_idle").loop();
                }
                private void onShiftLeftDone(int trackIndex, BoneSlotEntity control) {
                    getScene(LScene22World.this).setTrackAnimation(trackIndex,control.getTag() + "_idle").loop();
                }

                // The action ends with the 0.1 second monster slide, not with the shift animation.
                private void onTweenDone() {
                    stop();
                }
            };
        }

        /**
         * Fades out, stops the bomb loop sound, plays a celebration sound and loops "_happy" on
         * every control's track.
         */
        private Action createCelebrateAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                    bombLoop.stop();
                    createSoundNamed("celebrate_4");
                    controls.stream().forEach(control ->{
                        getScene(LScene22World.this).setTrackAnimation((Integer) control.get(State.TRACK_INDEX),control.getTag() + "_happy").loop();
                    } );
                    // Waits twice the length of the "1_happy" animation before finishing.
                    delayRun(this::onCelebrateDone, getScene(LScene22World.this).findAnimation("1_happy").getDuration() * 2.0f);
                }

                private void onCelebrateDone() {

                    getScene(LScene22World.this).getTrack(TRACK_POINT);
                    getScene(LScene22World.this).getTrack(TRACK_LIGHT);
                    // Plays the finish animation on its own track, then ends the action.
                    getScene(LScene22World.this).setTrackAnimation(TRACK_FINISH,"finish");

                    stop();
                }
            };
        }

        private Action createYangYangEntry(){
            return LScene22World.this.playTalkAudio(getYangYang(LScene22World.this),"l_scene22_3_yangyang");
        }

        private void playBgmDelayed(){
            playMusicNamed("bgm_v1_148");
        }

        private void playBgmAfterIntro(){
            playMusicNamed("bgm_v1_148");
        }

        // Bombs cost no points once the trigger entity is enabled.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            missDelta = 0;
            // Blocks until the stage reports it has finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }
    }

    private SpineAnimationEntity3 background10;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 ladybug;

    private SpineAnimationEntity3 directionFairy;

    private int topLayer;

    /**
     * Static accessors that hand out fields of the given world instance; BallGame reaches the
     * scene, layer and speaker through them.
     */
    static int getTopLayer(LScene22World scene){
        return scene.topLayer;
    }

    static ShuffleBag getWrongSounds(LScene22World scene){
        return scene.wrongSounds;
    }

    static ShuffleBag getRightSounds(LScene22World scene){
        return scene.rightSounds;
    }

    static SpineAnimationEntity3 getScene(LScene22World scene){
        return scene.scene;
    }

    static YangYangEntity getYangYang(LScene22World scene){
        return scene.yangYang;
    }

    /**
     * Caches and configures the named entities, then respaces the children's z-orders and prepares
     * the sound bags used by BallGame.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        //背景
        background10 = (SpineAnimationEntity3) getEntity("scene_bg");
        background10.setRegion("bg", asset.getTextureRegion("bg"));
        background10.setSlotKeyword(1,"idle_1");
        background10.setSlotKeyword(2,"idle_2");

        //场景
        scene = (SpineAnimationEntity3)getEntity("scene_1");
        scene.setSlotKeyword(1,"idle_leaf");

        //小精灵
        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");

        //羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYang);

        //瓢虫
        ladybug = (SpineAnimationEntity3)getEntity("ladybug");
        ladybug.setSlotKeyword(0,"idle");

        directionFairy = (SpineAnimationEntity3)getEntity("direction_fairy");
        directionFairy.setSlotKeyword(0,"idle");

        // Gives the child at position i a z-order of i * 10, leaving gaps of ten between
        // neighbours.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i * 10);
        }

        int oldZOrder = scene.getZOrder();

        // Splits the scene's slots into two z-order ranges at the slot named layer_ball. topLayer
        // comes from the z-order read before the split, one above it and still below the next
        // child's value.
        scene.setZOrderRanges(new AnimationTrack(0,0,scene.indexOfSlotByName("layer_ball")),new AnimationTrack(2,scene.indexOfSlotByName("layer_ball") + 1));

        topLayer = oldZOrder + 1;

        scene.setAnimationName("start");

        // The bags supply the cheer and miss voice lines in shuffled order.
        rightSounds = new ShuffleBag<>(new String[]{"right_yay_$","right_woohoo_$","right_hooray_$","right_great_$","right_super_$"});

        wrongSounds = new ShuffleBag<>(new String[]{"wrong_aiya_$","wrong_zaogao_$","wrong_oops_$","wrong_ah_$"});

    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Starts a looping ambient sound and resets the first cutscene's animation.
     */
    @Override
    public void start() {
        super.start();
        createSoundNamed("bg_idle_night").loop();

        resetAnimation("cutscene_1");

    }


    /**
     * Gap between a ball and the ball before it, and how far past the world height sendAway places
     * a finished ball.
     */
    private static final float SPAWN_OFFSET = 500f;
    private static final int TARGET_SCORE = 10;
    private static final int BALLS_PER_LANE = 5;
    private static final float SCROLL_SPEED = 200f;
    private static final int SPAWN_RANDOM_RANGE = 100;


    /**
     * Number of sub-steps update divides each frame's scroll into.
     */
    private static final int SCROLL_STEPS = 20;

    /**
     * Starts the cutscene and game sequence once the base class has marked the game as started.
     */
    @Override
    public void markGameStarted(){
        super.markGameStarted();
        playCutscenes();
    }

}
