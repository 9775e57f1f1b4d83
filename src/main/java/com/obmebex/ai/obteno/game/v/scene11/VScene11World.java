/*
 * Builds one scene out of several Spine scene entities and then plays a fixed chain of stages: an
 * opening cutscene, two drag-and-pair games, three stamping rounds, a title cutscene, four
 * seat-finding rounds and a closing cutscene. onPrepare has to run first, because the stages read
 * the fields it fills: the speaking characters, the stamp targets, the hidden question slots and
 * the 40 seat slots tagged with row and column. The rounds share this state. Stamping rounds draw
 * their targets from the same stamp list. Seat rounds take questions one at a time off the front
 * of the shared list and reattach their own touch listeners to the shared seats. Each stage object
 * gets a level number that picks its branch: intro only on level 1, finish only on the last level.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VScene11World extends BaseSceneWorld<VScene11Game, VScene11Asset> {

    /**
     * Target slots found in the stamp scene by the pattern "stamp_$_target" in onPrepare. Each
     * stamping round filters them down to the enabled ones.
     */
    private List<BoneSlotEntity> stamps;

    /**
     * Question slots, hidden in onPrepare. Each seat round removes the first one, so rounds 1 to 4
     * use them in list order. A list with fewer than four entries makes remove(0) throw
     * IndexOutOfBoundsException in a later round.
     */
    private List<BoneSlotEntity> questions;

    /**
     * All 40 seat slots, 5 rows by 8 columns, added row by row, so index = (row-1)*8 + (column-1).
     * For example, row 5 seat 2 is at index 4*8 + 1 = 33.
     */
    private List<BoneSlotEntity> sites;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 stampScene;
    private SpineAnimationEntity3 questionScene;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 scene4Entity;
    /**
     * Speaker passed to playTalkAudio for the stage intros in the first three games.
     */
    private SpineAnimationEntity3 vetEntity;
    private SpineAnimationEntity3 fairyEntity306;
    /**
     * Wrapper around the "yy" entity, used for every talk(...) line in the stages.
     */
    private YangYangEntity yangYangEntity;

    public VScene11World(VScene11Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 场景 1
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        //场景2
        stampScene = (SpineAnimationEntity3) getEntity("scene_1");

        // 场景3
        questionScene = (SpineAnimationEntity3) getEntity("scene_2");
        questionScene.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        //场景 4
        scene4Entity = (SpineAnimationEntity3) getEntity("scene_4");
        scene4Entity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        //兽医
        vetEntity = (SpineAnimationEntity3) getEntity("vet");
        vetEntity.setSlotKeyword(0, "idle");

        //仙子
        fairyEntity306 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity306.setSlotKeyword(0, "idle");
        fairyEntity306.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity takes effect (the argument on the
        // next line is evaluated first), so both return the raw Spine entity. The wrapper then
        // takes its place in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Both bubble entities start hidden.
        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();

        //印章
        stamps = stampScene.findBoneSlots("stamp_$_target");

        //问题&座位
        questions = questionScene.findBoneSlots("question_$");
        // Questions stay hidden until a seat round's begin action shows the one it took.
        for(BoneSlotEntity ques: questions){
            ques.hide();
        }

        // Grid of seats. The loop indices are 0-based, while the slot names and the stored row and
        // column are 1-based.
        sites = new ArrayList<>();
        for(int i = 0; i < 5; i++){
            for (int j = 0; j < 8; j++){
                // For example, i = 4, j = 1 gives the slot "site_5_2".
                BoneSlotEntity site = questionScene.getBoneSlot("site_"+(i+1)+"_"+(j+1));
                // Row and column are stored on the slot itself, so findSite can search by value
                // instead of rebuilding the name.
                site.put(STATE_ROW_KEY, i+1);
                site.put(STATE_COLUMN_KEY, j+1);
                sites.add(site);
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // After the base start, the first cutscene animation is reset and the whole stage chain
        // begins.
        super.start();

        // 重置动画
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keys for the row and column values put on each seat in onPrepare. findSite reads them back
     * and casts them to int.
     */
    private static final String STATE_ROW_KEY = "STATE_ROW";
    private static final String STATE_COLUMN_KEY = "STATE_COLUMN";

    private void startCutscenes() {
        // The stages run in list order. The numbers passed to Game3Stage (1 to 3) and Game4Stage
        // (1 to 4) decide which round is first and which is last, so adding or removing a round
        // means updating the level checks inside those classes.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new Game2Stage(),
                new Game3Stage(1),
                new Game3Stage(2),
                new Game3Stage(3),
                new TitleCutscene().withName("cutscene_2"),
                new Game4Stage(1),
                new Game4Stage(2),
                new Game4Stage(3),
                new Game4Stage(4),
                new ClosingCutscene().withName("cutscene_3"));
    }

    //配对数字->颜色
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        //触发小熊
        private Action createStartAction() {
            // Registered as the primary action of this stage.
            return yangYangEntity.talk("v_scene11_13_yangyang");
        }
        //拖动开始：隐藏对应阴影
        private Action createTouchAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // The dragged control's bone slots are suspended here. They are resumed on a
                    // match (after a delay) or when the control leaves.
                    control.suspendBoneSlots();

                    // The control's tag must be an Integer. A null tag throws NullPointerException
                    // on unboxing. The tag also names the shadow slot, for example tag 2 hides
                    // "2_shadow".
                    int target = (Integer)control.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(stampScene.findSlotByName(target + "_shadow"), false);


                    createSoundNamed("touch_down_30");
                }
            };
        }

        //开场动画
        private Action createIntroAction(){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The timed action ends only when the intro animation completes, because
                    // stop() is its completion task.
                    stampScene.setAnimation("game_1_start").setTask(() -> stop());
                }
            };
        }

        //匹配
        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag picks everything for this match: tag 3 plays "3_match" on track 3
                    // and then plays the yellow effect.
                    int stampName = (Integer)control.getTag();
                    String animationName = stampName + "_match";
                    // The bone offset is applied before the animation starts, so the match
                    // animation begins from where the control was dropped rather than from its
                    // bind pose.
                    stampScene.applyBoneOffsetByName(animationName, control.getBoneName(), 0, control.getPosition());
                    // Using the tag as the track index lets matches of different stamps play on
                    // separate tracks at the same time. A 0.5 second delay is added when the
                    // animation finishes.
                    stampScene.setTrackAnimation(stampName,animationName).setTask(() -> setDelay(0.5F));

                    // The bone slots suspended on touch are resumed 0.33333334 seconds into the
                    // match.
                    delayRun(()->{
                            control.resumeBoneSlots();
                        }, 0.33333334F);

                    // Only tags 1, 2 and 3 have an effect. Any other tag plays the match animation
                    // with no effect.
                    switch (stampName){
                        case 1:
                            playEffectNamed("blue_en_$").setTask(() -> setDelay(0.5F));
                            break;
                        case 2:
                            playEffectNamed("red_en_$").setTask(() -> setDelay(0.5F));

                            break;
                        case 3:
                            playEffectNamed("yellow_en_$").setTask(() -> setDelay(0.5F));
                            break;
                        default:
                            break;
                    }
                }
            };

        }

        //错误
        private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // One of two wrong-answer sounds is picked at random.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4"}));
                    //创建动画
                    yangYangEntity.talk("v_scene11_game1_wrong$_yangyang");

                    // The wrong action ends when the wobble on the control completes.
                    RotationWobble.wobble(control).setTask(() -> stop());
                }
            };
        }

        private Action createFallAction(BoneSlotEntity control, Vector2 position){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The fall sound plays 0.4 seconds after the action runs, and the instant
                    // action itself returns at once.
                    delayRun(() -> {
                        createSoundNamed("fall_to_4");
                    }, 0.4f);
                }
            };
        }

        //离开：恢复对应阴影
        private Action createRevealAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the touch action: the slots are resumed and the same tag-named shadow
                    // is shown again.
                    control.resumeBoneSlots();

                    int target = (Integer)control.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(stampScene.findSlotByName(target + "_shadow"), true);
                }
            };
        }


        //结束
        private Action createFinishAction(List stamps, List targets) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both the control and target lists are passed to addEntityList before the
                    // title is ended.
                    addEntityList(stamps);
                    addEntityList(targets);
                    endTitle();
                }
            };
        }


        @Override
        public void startLevel() {

            //游戏开始
            // 背景音乐
            playMusicNamed("bgm_v1_467");
            // Starts the stage with its music, title and the vet's spoken intro.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeColorsTitle);

            playTalkAudio(vetEntity,"v_scene11_12_vet");

            //创建动画
            setPrimaryAction(() -> createStartAction());

            // 获取匹配对象
            List<BoneSlotEntity> controls = stampScene.findBoneSlots("$_control");
            // Controls and targets are looked up from the same "$" pattern with different suffixes
            // and paired through IndexedMatcher.
            List<BoneSlotEntity> targets = stampScene.findBoneSlots("$_target");

            // 按序号匹配
            setEntities(controls, new IndexedMatcher(targets));

            // 触碰：点击数字
            setPressAction((BoneSlotEntity control, Vector2 position) -> createTouchAction(control,position));

            //开始匹配
            setBeginAction(() -> createIntroAction());

            // No match action is set for this stage. Correct drops go through the pair action
            // below instead.
            setMatchAction(null);

            //匹配：数字移动到颜色
            setPairAction((BoneSlotEntity control, BoneSlotEntity target) -> createMatchAction(control, target));

            //匹配错误
            setPairFinishAction((BoneSlotEntity control, BoneSlotEntity target) -> createWrongAction(control,target));

            //掉落
            setPreDragAction((BoneSlotEntity control,Vector2 position) -> createFallAction(control,position));

            //离开
            setLeaveAction((BoneSlotEntity control) -> createRevealAction(control));

            //完成匹配
            setIntroAction(() -> createFinishAction(controls, targets));
        }



    }

    //配对图片->冰
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        //触发小熊
        private Action createStartAction() {
            return yangYangEntity.talk("v_scene11_16_yangyang");
        }
        //拖动开始：隐藏对应阴影
        private Action createTouchAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    control.suspendBoneSlots();

                    // Unlike the first game, the shadow is found from the slot name rather than a
                    // tag. For example, "ice_1_control" maps to "ice_1_shadow".
                    String target = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(stampScene.findSlotByName(target), false);


                    createSoundNamed("touch_down_27");
                }
            };
        }


        //匹配
        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                     // A match only plays a sound and resumes the control's slots. No match
                     // animation is played in this game.
                     createSoundNamed("ice_match");
                    control.resumeBoneSlots();
                }
            };

        }

        //错误
        private Action createWrongAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_22", "wrong_answer_23"}));
                    RotationWobble.wobble(control).setTask(() -> stop());
                }
            };
        }

        //离开：恢复对应阴影
        private Action createRevealAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();

                    // The same name swap as the touch action, so the same shadow is shown again.
                    String target = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(stampScene.findSlotByName(target), true);
                }
            };
        }


        //结束
        private Action createFinishAction(List stamps, List targets) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(stamps);
                    addEntityList(targets);
                    // The action ends when "game_2_finish" completes. endTitle is called right
                    // away, without waiting for the animation.
                    stampScene.setAnimation("game_2_finish").setTask(() -> stop());
                    endTitle();
                }
            };
        }


        @Override
        public void startLevel() {

            //游戏开始
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            // Title and vet intro for the second game.
            playTalkAudio(vetEntity,"v_scene11_15_vet");

            //创建动画
            setPrimaryAction(() -> createStartAction());

            // 获取匹配对象
            List<BoneSlotEntity> controls = stampScene.findBoneSlots("ice_$_control");
            // Targets are wrapped in a ListMatcher instead of an IndexedMatcher, so matching does
            // not depend on list order.
            List<BoneSlotEntity> targets = stampScene.findBoneSlots("ice_$_target");

            // 任意目标匹配
            setEntities(controls, new ListMatcher(targets));

            // 触碰
            setPressAction((BoneSlotEntity control, Vector2 position) -> createTouchAction(control,position));

            //匹配
            setPairAction((BoneSlotEntity control, BoneSlotEntity target) -> createMatchAction(control, target));

            //匹配错误
            setPairFinishAction((BoneSlotEntity control, BoneSlotEntity target) -> createWrongAction(control,target));

            //离开
            setLeaveAction((BoneSlotEntity control) -> createRevealAction(control));

            //完成匹配
            setIntroAction(() -> createFinishAction(controls, targets));
        }

    }

    //盖章
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Round number from 1 to 3. Round 1 plays the guide and start animation, and round 3 plays
         * the finish.
         */
        private final int level;

        private Game3Stage(int level) {
            this.level = level;
        }

        //小熊发言
        private void playVetLine(){
            yangYangEntity.talk("v_scene11_18_yangyang");
        }

        //停止气泡动画
        private void stopEntity(SpineAnimationEntity3 entity) {
            entity.getTracks();
        }

        //小熊提示
        private Action createVetAction() {
            return yangYangEntity.talk("v_scene11_19_yangyang");
        }

        // 只保留可用的目标
        private boolean isEnabledChild(BoneSlotEntity boneSlotEntity) {
            // Used as the filter that picks this round's targets out of the shared stamp list.
            if(boneSlotEntity.isEnabled()) {
                return true;
            }
            return false;
        }

        // 触碰小图章：点击左边图章
        private Action createTouchAction(BoneSlotEntity drag, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 插入触摸音效
                    createSoundNamed("touch_down_22");
                }
            };
        }

        // 盖章开始
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only round 1 plays "game_3_start". Later rounds stop at once so the game
                    // starts with no intro.
                    if(level == 1) {
                        stampScene.setAnimation("game_3_start").setTask(() -> stop());
                    } else {
                        stop();
                    }
                }
            };
        }

        //盖章
        private Action createStampMatchAction(BoneSlotEntity stamp, BoneSlotEntity target) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The target's Integer tag is the row index. For example, tag 2 plays
                    // "stamp_2_match" on track 2.
                    int rowIndex = (Integer)target.getTag();
                    String animationName = "stamp_" + rowIndex + "_match";

                    // As in the first game, the offset makes the stamp animation start from the
                    // dropped stamp's position.
                    stampScene.applyBoneOffsetByName(animationName, stamp.getBoneName(), 0, stamp.getPosition());
                    // 动画结束后延迟结束
                    stampScene.setTrackAnimation(rowIndex, animationName).setTask(() -> setDelay(0.5F));
                    //任务语音
                    playEffectNamed("v_$").setTask(()->setDelay(0.5F));
                }
            };

        }

        //错误
        private Action createStampWrongAction(BoneSlotEntity stamp, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 插入音效
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_25", "wrong_answer_26"}));
                    //创建动画
                    yangYangEntity.talk("v_scene11_game3_wrong$_yangyang");

                    RotationWobble.wobble(stamp).setTask(() -> stop());
                }
            };
        }

        //结束
        private Action createStampFinishAction(List stamps){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(stamps);
                    // Only round 3 plays the finish animation, fades out over 3 seconds and ends
                    // the title. Rounds 1 and 2 stop at once so the next round can begin.
                    if(level == 3) {
                        stampScene.setAnimation("game_3_finish").setTask(() -> stop());
                        fadeOut(3.0F);
                        endTitle();
                    } else {
                        stop();

                    }
                }
            };
        }

        @Override
        public void startLevel() {
            //游戏引导
            if(level == 1) {
                // Only round 1 schedules the guide and shows the intro bubble.
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.virusObtenoWord,app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

                // The bubble is centred in the world and given the highest z order so it draws
                // above everything. It removes itself when its animation completes.
                SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble_intro"));
                bubble.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
                bubble.setZOrder(Integer.MAX_VALUE);
                addEntity(bubble);
                bubble.setAnimation("v_scene11_17_vet").setTask(() -> removeEntity(bubble));

                // The vet's talk audio starts the bear's line when it begins and passes the bubble
                // to stopEntity when it completes.
                playTalkAudio(vetEntity,"v_scene11_17_vet")
                        .onStart(() -> playVetLine())
                        .onComplete(() -> stopEntity(bubble));

            }

            //创建动画
            setPrimaryAction(() -> createVetAction());
            // 获取匹配对象
            List<BoneSlotEntity> controls = stampScene.findBoneSlots("stamp_$_control");
            // The targets are filtered at the time startLevel runs, so each round sees only the
            // stamp targets that are enabled at that moment. Only the first stamp control is
            // draggable, and the rest are passed as extra entities.
            List<BoneSlotEntity> targets = stamps
                    .stream()
                    .filter(this::isEnabledChild)
                    .collect(Collectors.toList());
            // 第一个图章可拖动
            setSingleEntity(controls.get(0), new ListMatcher(targets));
            // 其余图章
            setExtraEntities(ListUtils.without(controls, controls.get(0)));
            // 触碰小图章：点击左边图章
            setPressAction((BoneSlotEntity drag, Vector2 position) -> createTouchAction(drag, position));
            // 开始动画
            setBeginAction(() -> createStartAction());
            // No match action is set. Correct stamping is handled by the pair action.
            setMatchAction(null);
            // 盖章
            setPairAction((BoneSlotEntity stamp, BoneSlotEntity target) -> createStampMatchAction(stamp, target));

            //错误
            setPairFinishAction((BoneSlotEntity stamp, BoneSlotEntity target) -> createStampWrongAction(stamp, target));


            // 显示完成动画
            setIntroAction(() -> createStampFinishAction(controls));
        }

    }


    //配对题目->座位
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Round number from 1 to 4. Any value other than 1, 2 or 3 follows the last-round branch
         * (row 2, seat 4). Only level 4 fades out and ends the title.
         */
        private final int level;

        private Game4Stage(int level){
            this.level = level;
        }

        // 根据坐标获取座椅
        private BoneSlotEntity findSite(int row, int column) {
            // Linear search over the 40 seats, comparing the stored row and column values. It
            // returns null when no seat has that pair, and the unboxing casts throw if a seat
            // lacks either key.
            return sites.stream().filter(s -> (
                    ((int)s.get(STATE_ROW_KEY) == row && (int)s.get(STATE_COLUMN_KEY) == column))
            ).findFirst().orElse(null);
        }

        // 第一关提示语音
        private Action playIntroLineOne() {
            // Primary action for round 1.
            return playEffectNamed("v_scene11_25d_yangyang");
        }

        // 第二关提示语音
        private Action playIntroLineTwo() {
            // Primary action for round 2. Rounds 3 and 4 set no primary action.
            return playEffectNamed("v_scene11_25f_yangyang");
        }

        /**
         * Builds the begin action that reveals the round's question and the ticket bubble. In
         * round 1 both wait until the question scene's "game_start" animation finishes.
         */
        private Action createBubbleAction(BoneSlotEntity stamp, SpineAnimationEntity3 bubble){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 显示题目并弹出气泡
                    Runnable showBubble = () -> {
                        stamp.show();
                        // The question grows from scale 0.25 to 1.0 over 0.25 seconds with
                        // Back.OUT easing. The action ends when this tween finishes, not when the
                        // bubble's animation does.
                        stamp.withScale(0.25f).tweenScale(1.0F, 0.25F).ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(() -> stop());
                        bubble.show().setAnimation("bubble_appear");
                    };
                    if(level == 1) {
                        questionScene.setAnimation("game_start").setTask(showBubble);
                    } else {
                        showBubble.run();
                    }
                }
            };
        }

        private Boolean isNearPosition(BoneSlotEntity target, BoneSlotEntity theCustomer) {
            // Match predicate: true when the candidate seat contains the dragged question's
            // current position.
            return theCustomer.containsVector(target.getPosition());
        }



        /**
         * Correct-seat action. It speaks the row and seat, flashes the matching labels in the
         * scene and on the bubble, and swaps the question's attachment. The row and seat per level
         * must stay in step with startLevel: 1 is row 5 seat 2, 2 is row 4 seat 6, 3 is row 3 seat
         * 5, and anything else is row 2 seat 4.
         */
        private Action createCorrectAnswerAction(SpineAnimationEntity3 bubble, BoneSlotEntity stamp, BoneSlotEntity site) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //语音处理
                    if(level == 1) {
                        // The action ends when both voice lines finish. The two label tweens below
                        // repeat 3 times yoyo with 0.5 seconds per repeat, in the action's target.
                        playEffectNames("v_scene11_game4_row5_yangyang", "v_scene11_game4_seat2_yangyang").setTask(() -> stop());

                        // 闪烁行号和座位号
                        Tween.set(questionScene.findSlotByName("color_row_5"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                        Tween.set(questionScene.findSlotByName("color_seat_2"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                    } else if(level == 2) {
                        playEffectNames("v_scene11_game4_row4_yangyang", "v_scene11_game4_seat6_yangyang").setTask(() -> stop());

                        // 闪烁行号和座位号
                        Tween.set(questionScene.findSlotByName("color_row_4"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                        Tween.set(questionScene.findSlotByName("color_seat_6"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                    } else if(level == 3) {
                        playEffectNames("v_scene11_game4_row3_yangyang", "v_scene11_game4_seat5_yangyang").setTask(() -> stop());

                        // 闪烁行号和座位号
                        Tween.set(questionScene.findSlotByName("color_row_3"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                        Tween.set(questionScene.findSlotByName("color_seat_5"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                    } else {
                        playEffectNames("v_scene11_game4_row2_yangyang", "v_scene11_game4_seat4_yangyang").setTask(() -> stop());

                        // 闪烁行号和座位号
                        Tween.set(questionScene.findSlotByName("color_row_2"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                        Tween.set(questionScene.findSlotByName("color_seat_4"),2).target(1.0F).repeatYoyo(3,0.5f).startIn(getActionTarget());
                    }

                    //颜色变化
                    Color color = Color.valueOf("FFF6FF00");
                    Tween.set(bubble.findSlotByName("row"),1).target(color.toFloatBits()).repeatYoyo(3,0.5f).startIn(getActionTarget());
                    Tween.set(bubble.findSlotByName("seat"),1).target(color.toFloatBits()).repeatYoyo(3,0.5f).startIn(getActionTarget());


                    // The question's Integer tag picks its seated attachment. For example, tag 1
                    // sets "question_site_1" on the question's own slot.
                    int i = (Integer)stamp.getTag();
                    questionScene.setAttachment(stamp.getSlotName(), "question_site_" + i);

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_51", "touch_down_37"}));
                }
            };
        }

        // 错误答案
        private Action createWrongAnswerAction(BoneSlotEntity stamp, BoneSlotEntity theCustomer) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // A wrong seat plays a voice line, and the wobble of the question ends the
                    // action.
                    playEffectNamed("v_scene11_game4_wrong$_yangyang");

                    // 抖动
                    RotationWobble.wobble(stamp).setTask(() -> stop());
                }
            };
        }

        // 气泡消失
        private Action createBubbleDismissAction(SpineAnimationEntity3 bubble) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 删除星光气泡
                    bubble.setAnimation("bubble_disappear").setTask(() -> {
                        removeEntity(bubble);
                        stop();
                    });
                    // 删除气泡后游戏无法继续点击
                    sites.forEach(bs -> bs.clearTouchListeners());

                    // In the last round, fadeOut and endTitle are called right away, alongside the
                    // disappear animation.
                    if(level == 4) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                }
            };
        }




        @Override
        public void startLevel() {
            // Round 1 also starts the music and the title. Each round then sets the row and seat
            // voice formats to the same lines that createCorrectAnswerAction plays for that level.
            if(level == 1) {
                playMusicNamed("bgm_v1_468");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);

                // The Format string is just the voice name wrapped in square brackets, for example
                // "[v_scene11_game4_row5_yangyang]".
                asset.getVoiceInfo("row").Format = "[" + "v_scene11_game4_row5_yangyang" + "]";
                asset.getVoiceInfo("seat").Format = "[" + "v_scene11_game4_seat2_yangyang" + "]";

                //任务语音
                playEffectNamed("v_scene11_25b_yangyang");

                //小熊发言
                setPrimaryAction(() -> playIntroLineOne());

            } else if(level == 2){

                asset.getVoiceInfo("row").Format = "[" + "v_scene11_game4_row4_yangyang" + "]";
                asset.getVoiceInfo("seat").Format = "[" + "v_scene11_game4_seat6_yangyang" + "]";


                //任务语音
                playEffectNamed("v_scene11_25e_yangyang");

                //小熊发言
                setPrimaryAction(() -> playIntroLineTwo());

            } else if(level == 3) {


                asset.getVoiceInfo("row").Format = "[" + "v_scene11_game4_row3_yangyang" + "]";
                asset.getVoiceInfo("seat").Format = "[" + "v_scene11_game4_seat5_yangyang" + "]";

                //任务语音
                playEffectNamed("v_scene11_25g_yangyang");

            } else  {


                asset.getVoiceInfo("row").Format = "[" + "v_scene11_game4_row2_yangyang" + "]";
                asset.getVoiceInfo("seat").Format = "[" + "v_scene11_game4_seat4_yangyang" + "]";

                //任务语音
                playEffectNamed("v_scene11_25g_yangyang");

            }


            // 新建星光气泡
            final SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble_pos"));
            // The bubble starts centred and hidden. createBubbleAction shows it when the round
            // begins.
            bubble.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
            bubble.setSlotKeyword(1, "bubble_idle");
            bubble.hide();
            addEntity(bubble);

            // 取出题目
            BoneSlotEntity stamp = questions.remove(0);
            // The question's starting position is saved so that a wrong tap can send it back
            // there.
            stamp.put(ViewState.ORG_POSITION, stamp.getPosition());

            // 获取正确座椅位置
            BoneSlotEntity site;

            // The correct seat and the ticket numbers on the bubble are chosen from the same level
            // mapping.
            if(level == 1)    {
                site = findSite(5, 2);
                bubble.setAttachment("row", "ticket_number5");
                bubble.setAttachment("seat", "ticket_number2");

            } else if(level == 2) {
                site = findSite(4, 6);
                bubble.setAttachment("row", "ticket_number4");
                bubble.setAttachment("seat", "ticket_number6");

            } else if(level == 3) {
                site = findSite(3, 5);
                bubble.setAttachment("row", "ticket_number3");
                bubble.setAttachment("seat", "ticket_number5");
            } else {
                site = findSite(2, 4);
                bubble.setAttachment("row", "ticket_number2");
                bubble.setAttachment("seat", "ticket_number4");
            }





            // 设置可拖动实体
            setSingleEntity(stamp, new SingleMatcher(site));

            // 添加点击触发动画
            for (BoneSlotEntity view : sites) {
                // Old listeners are cleared first so a seat never keeps a handler from an earlier
                // round, whose question and seat would no longer apply.
                view.clearTouchListeners();
                // Copy of the seat for the listener, because site is assigned in several branches
                // and can't be captured directly.
                BoneSlotEntity finalSite = site;
                view.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // The world is disabled while the question moves, so a second tap can't
                        // start another move.
                        VScene11World.this.disable();
                        // 题目移到点击的座位，再判断对错
                        stamp.tweenPosition(entity.getPosition(), 0.5F).setTask(() -> {
                            // Identity comparison against the one correct seat object from
                            // findSite.
                            if (entity == finalSite) {
                                // A correct tap pairs the question with the seat and then restarts
                                // the stage. The world is not re-enabled on this path.
                                Game4Stage.this.onPairTouched(stamp, finalSite, () -> Game4Stage.this.restart());
                            } else {
                                // A wrong tap runs the wrong action, moves the question back to
                                // its saved position, parks it, and only then re-enables the
                                // world.
                                Game4Stage.this.runPairFinish(stamp, entity, () -> Game4Stage.this.onRecycle(stamp, (Vector2) stamp.get(ViewState.ORG_POSITION), () -> {
                                    Game4Stage.this.onParked(stamp);
                                    VScene11World.this.enable();
                                }));
                            }
                        });
                    }

                });
            }

            // 触发第一个气泡
            setBeginAction(() -> createBubbleAction(stamp, bubble));

            // 设置匹配谓词
            setMatchPredicate((BoneSlotEntity l, BoneSlotEntity r) -> isNearPosition(l, r));

            // The pair action receives the question first and the seat second, matching
            // createCorrectAnswerAction's order.
            setPairAction((BoneSlotEntity l, BoneSlotEntity r) -> createCorrectAnswerAction(bubble, l, r));

            //错误答案
            setPairFinishAction((BoneSlotEntity l, BoneSlotEntity r) -> createWrongAnswerAction(l, r));

            // 气泡消失
            setIntroAction(() -> createBubbleDismissAction(bubble));
        }
    }

    //游戏开始
    private class TitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {

            // Registers the show and hide handlers under the two trigger names. The boolean flag
            // differs between the two.
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }

        // 显示游戏标题与精灵
        private void showGameTitle() {

            // Shows the geography title for the stage that follows.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.geographyKnowledgeTitle);
        }

        // 隐藏游戏标题与精灵
        private void hideGameTitle() {
            endTitle();
        }
    }

    /**
     * Same triggers and handlers as TitleCutscene, registered for the final cutscene.
     */
    private class ClosingCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }

        // 显示游戏标题与精灵
        private void showGameTitle() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.geographyKnowledgeTitle);
        }

        // 隐藏游戏标题与精灵
        private void hideGameTitle() {
            endTitle();
        }
    }
}
