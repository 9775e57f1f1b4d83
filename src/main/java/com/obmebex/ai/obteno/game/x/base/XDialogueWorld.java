/*
 * Adds a closing sequence to dialogue worlds. onPrepare fetches the x_yummyfood entity, and
 * createLessonAction returns a DialogueSequence stage. That stage plays the v_x_yummyfood voice,
 * raises the entity above the scene and plays its "in" animation, then finishes and plays "out"
 * after delays. onPrepare must run before the stage starts, because the stage uses
 * yummyFoodEntity.
 */
package com.obmebex.ai.obteno.game.x.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class XDialogueWorld<G extends XDialogueGame<?, ?>, A extends XDialogueAsset> extends BaseDialogueWorld<G, A> { 

	/**
	 * Null until onPrepare assigns it.
	 */
	protected SpineAnimationEntity3 yummyFoodEntity;
  
    public XDialogueWorld(A asset) { 
        super(asset);
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
		yummyFoodEntity = (SpineAnimationEntity3) getEntity("x_yummyfood");
	}
	
	@Override
	protected JadeStage createLessonAction() {
		return new DialogueSequence();
	}

	/**
	 * 依次播放动画
	 */
	public class DialogueSequence extends JadeStage {

		@Override
		public void onStart() { 
			TimedFunctionAction startIn = new TimedFunctionAction() {

				@Override
				public void execute() {
					//添加延迟事件
					XDialogueWorld.this.playEffectNamed("v_x_yummyfood").setTask(this::waitAfterVoice);
					//提升z轴
					yummyFoodEntity.setZOrder(XDialogueWorld.this.scene.getZOrder() + 1);
					//播放in
					yummyFoodEntity.setAnimation("in").setTask(this::waitAfterIn);
				}

				private void waitAfterIn() {
					setDelay(0.5f);
				}

				private void waitAfterVoice() {
					setDelay(0.5f); 
				}

			};
			// When startIn runs this task, waitBeforeOut schedules finishAndPlayOut 0.8 s later.
			// That method then schedules the out animation a further 1 s after.
			startIn.setTask(this::waitBeforeOut);

			startIn.startIn(XDialogueWorld.this.getActionTarget());
		}
		
		private void waitBeforeOut() { 
			XDialogueWorld.this.delayRun(this::finishAndPlayOut, 0.8f);
		}

		private void finishAndPlayOut() {
			XDialogueWorld.this.delayRun(this::playOutAnimation, 1f);
			// finish is called right away, so the stage ends about 1 s before the out animation
			// begins.
			finish();
		}

		private void playOutAnimation() {
			yummyFoodEntity.setAnimation("out");
		}

	
	}
   
}
