package app.model.data;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

/**
 * Each node holds its own children array, so the hierarchy is nested rather than linked by parent
 * ids.
 */
public class ModelNode {
    /** The id of the node. **/
    public String nodeId;
    /** The translation of the node or null. **/
    public Vector3 translation;
    /** The rotation quaternion of the node or null. **/
    public Quaternion rotation;
    /** The scale of the node or null. **/
    public Vector3 scale;
    /** The id of the mesh this node contains, or null **/
    public String meshRef;
    /** The node parts, or null **/
    public ModelNodePart[] nodeParts;
    /** The children of this node. */
    public ModelNode[] children;
}
