package app.model.data;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

/** The keyframe animation for a single node. Can contain null for translation, rotation, or scaling. **/
public class ModelNodeAnimation {
    /* The node this animation is for. */
    public String nodeId;
    /* The translation at the respective keytime. */
    public Array<ModelKeyframe<Vector3>> translationKeys;
    /* The rotation at the respective keytime. */
    public Array<ModelKeyframe<Quaternion>> rotationKeys;
    /* The scaling at the respective keytime. */
    public Array<ModelKeyframe<Vector3>> scalingKeys;
}
