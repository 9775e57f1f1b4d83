/*
 * Groups per-node keyframe animations under one id; nodeAnims starts as an empty array.
 */
package app.model.data;

import com.badlogic.gdx.utils.Array;

public class ModelAnimation {
    public String animationId;
    /** The node animations. */
    public Array<ModelNodeAnimation> nodeAnims = new Array<ModelNodeAnimation>();
    
}
