/*
 * Runs scene 00e, a letter-tracing task. onPrepare paints the background into the scene skeleton
 * and sets the magic wand's keyword and origin. start resets cutscene_1 and queues four stages:
 * cutscene_1, a drag stage for stroke bt 1, a drag stage for stroke bt 2, and cutscene_2. Each
 * stroke stage is a PathAction, a SpineDragController whose prepare registers factories for touch
 * down, touch up, move, drag end, link, cancel, start and end actions. Both strokes act on the
 * shared sceneEntity and wandEntity fields, so stroke 2 starts from whatever scale and animations
 * stroke 1 left on the wand.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class TScene00eWorld extends BaseSceneWorld<TScene00eGame, TScene00eAsset> {

    //===== 私有变量 =====//
    // 场景及实体
    private SpineAnimationEntity3 sceneEntity;  // 场景实体
    private SpineAnimationEntity3 wandEntity;   // 魔法棒

    public TScene00eWorld(TScene00eAsset asset) {
        super(asset);
    }

    //===== 私有方法 =====//
    // 开场动画
    private void playTutorialCutscene() {
        // PathAction ties the opening voice, the TRACING state and effect_2 to path bt_path_1. It
        // gives effect_6, the closing voice and endTitle to any other path, so each stroke's cues
        // follow its index, not its place in this list.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathAction("bt", 1),
                new PathAction("bt", 2),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setRegion( "bg", asset.getTextureRegion("bg"));
        // 获取魔法棒
        wandEntity = (SpineAnimationEntity3) findEntityByName("magic_wand");
        wandEntity.setSlotKeyword(0, "idle");
        // Each PathAction sets this origin again in its prepare.
        wandEntity.setOriginY((float) 0);
    }

    // 初始化
    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        playTutorialCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 笔迹行为
    private class PathAction extends SpineDragController {

        /**
         * Together with the index, name builds the bone, slot and hint-animation names this stroke
         * looks up; for example, bt and 1 give the hint animation bt_hint_1.
         */
        private final String name;
        private final int index;
        // 路径字符串
        private final String path;

        /**
         * 笔画行为构造函数
         * @param name 笔画字符串名称
         * @param index 笔画的序号
         */
        private PathAction(String name, int index) {
            this.name = name;
            this.index = index;
            // For ("bt", 2) this gives bt_path_2, and findBone and findSlotByName need an entry
            // with that exact name.
            this.path = name + "_path_" + index;
        }

        // 提示语音
        private Action createYangYangHintAction() {
            // Registered as the end action in prepare. It plays the t_scene00e_2_yangyang voice,
            // the hint to trace the big T.
            return playEffectNamed("t_scene00e_2_yangyang");
        }

        /**
         * 构建触碰时的动作
         */
        private Action createTouchDownAction(Entity entity, Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 动画切换
                    wandEntity.setTrackAnimation(1, "trace_idle").loop();
                    // Tracks 1 and 2 are separate, so the looping trace_idle and select run
                    // together; createTouchUpAction later sets the same two tracks.
                    wandEntity.setTrackAnimation(2, "select");
                    // 音效
                    createSoundNamed("touch_down_1");
                }
            };
        }

        /**
         * 创建触摸结束动画
         */
        private Action createTouchUpAction(Entity entity, Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Sets the same two tracks that touch down used, putting trace_stop in place
                    // of the trace_idle loop and unselect in place of select.
                    wandEntity.setTrackAnimation(1, "trace_stop");
                    wandEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        // 创建绑定
        private static BoneLink createEntityLink(Bone bone) {
            // Registered as the link factory in prepare, this ties an entity to the given bone
            // through a BoneLink.
            return new BoneLink(bone, 210);
        }

        /**
         * 魔法棒写字时播放音效（未在播放时）
         */
        private Action createPaintAction(Vector2 previousPoint, Vector2 currentPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The move factory builds this action on every drag step, so the check starts
                    // magic_paint_1 only when no sound by that name exists. createPaintStopAction
                    // stops it when the drag ends.
                    if ( findSoundByName("magic_paint_1") == null) {
                        createSoundNamed("magic_paint_1");
                    }
                }
            };
        }

        // 停止写字音效
        private Action createPaintStopAction(Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_1");
                }
            };
        }

        // 创建路径动画
        private Action createPathHintAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Runs as the cancel action. It moves the wand to the world position of this
                    // stroke's path bone, plays touch_down_metal and starts the hint animation,
                    // such as bt_hint_2 for stroke 2.
                    wandEntity.setPosition( com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(PathAction.this.path)) );
                    createSoundNamed("touch_down_metal");
                    // The callbacks chain: the end of the hint starts a scale of the wand to 1
                    // over .5f, and the end of that tween calls stop. The timed action therefore
                    // lasts until the wand has fully grown.
                    sceneEntity.setAnimation(PathAction.this.name + "_hint_" + PathAction.this.index).setTask(()->onHintEnd());
                }

                // 提示动画结束后淡入魔法棒
                private void onHintEnd() {
                    wandEntity.tweenScale(1, .5f).setTask(()->onFadeInEnd());
                }

                private void onFadeInEnd() {
                    stop();
                }
            };
        }


        // 笔画结束动画
        private Action createPathEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Runs as the start action. For bt_path_1 it plays effect_2 and sets a 0.5f
                    // delay. For any other path it plays effect_6, plays the voice and calls
                    // endTitle, and the end of the voice sets the delay.
                    if (PathAction.this.path.equals("bt_path_1")) {
                        createSoundNamed("effect_2");
                        setDelay(0.5f);
                    } else {
                        createSoundNamed("effect_6");
                        playEffectNamed("t_$").setTask(()->onVoiceEnd());
                        endTitle();
                    }
                    // Both branches shrink the wand to scale 0 over .5f, reversing the grow from
                    // the hint, and the end of that tween sets the delay again.
                    wandEntity.tweenScale(0, .5f).setTask(()->onFadeOutEnd());
                }

                private void onVoiceEnd() {
                    setDelay(0.5f);
                }

                private void onFadeOutEnd() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void prepare() {
            if ( path.equals("bt_path_1") ) { // 第一笔前播放引导语音
                playEffectNamed("t_scene00e_1_yangyang");
                // Only the first stroke sets the TRACING state, so it is set once for the whole
                // two-stroke task.
                setSceneState(state.SceneState.TRACING);
            }

            PathAction action = this;
            this.setEndActionFactory(() -> action.createYangYangHintAction());
            wandEntity.setOriginY((float) 0);
            this.setTouchDownFactory((entity, localPoint) -> { return action.createTouchDownAction(entity,localPoint);});
            this.setTouchUpFactory((entity, localPoint) -> {return action.createTouchUpAction(entity, localPoint); });
            // The wand is handed to the controller as the entity for this stroke. The scene
            // skeleton supplies the bone and slot whose names equal path.
            this.initSpine( sceneEntity, path, sceneEntity.findBone(path), sceneEntity.findSlotByName(path), wandEntity);
            this.setLinkFactory(bone -> createEntityLink(bone));
            this.setMoveFactory((previousPoint, currentPoint) -> {return action.createPaintAction(previousPoint, currentPoint); });
            this.setDragEndFactory((localPoint) -> { return action.createPaintStopAction(localPoint);});
            this.setSoundName("funny_ttt_$");
            // The cancel factory builds the path hint, which places and grows the wand. The start
            // factory below builds the stroke-finish feedback from createPathEndAction.
            this.setCancelActionFactory(() -> action.createPathHintAction());
            this.setStartActionFactory(() -> action.createPathEndAction());
        }
    }
}
