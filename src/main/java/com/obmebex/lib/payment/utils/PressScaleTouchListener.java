/*
 * Gives a view press feedback. On touch down it shrinks to 80% over 100 ms; on touch up it returns
 * to full size and runs endAction when that animation ends. It consumes every touch event, so
 * endAction takes the place of a normal click.
 */
package com.obmebex.lib.payment.utils;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时缩小，抬起时恢复并在动画结束后执行回调
 */
public class PressScaleTouchListener implements View.OnTouchListener {
    /**
     * The view that is animated, which may differ from the view that receives the touches.
     */
    private View view;
    
    private Runnable endAction;
    
    public PressScaleTouchListener( View view, Runnable endAction ) {
        this.view = view;
        this.endAction = endAction;
    }
    
    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        switch ( event.getAction() ) {
        case MotionEvent.ACTION_DOWN:
            view.clearAnimation();
            // Clearing the listener keeps an earlier up-animation listener from running endAction
            // when this shrink ends.
            view.animate().scaleX( .8f ).scaleY( .8f ).setDuration( 100 ).setListener( null ).start();
            break;
        
        case MotionEvent.ACTION_UP:
            view.clearAnimation();
            view.animate().scaleX( 1f ).scaleY( 1f ).setDuration( 100 ).setListener( new Animator.AnimatorListener() {
                
                @Override
                public void onAnimationStart( Animator animation ) {
                }
                
                @Override
                public void onAnimationRepeat( Animator animation ) {
                }
                
                @Override
                public void onAnimationEnd( Animator animation ) {
                    if ( null != endAction ) {
                        // Runs only after the restore animation reaches its end, 100 ms after the
                        // touch is released.
                        endAction.run();
                    }
                }
                
                @Override
                public void onAnimationCancel( Animator animation ) {
                }
            } ).start();
            break;
        }
        
        // Returning true keeps the gesture coming through ACTION_UP and stops the view's own click
        // handling.
        return true;
    }
    
}
