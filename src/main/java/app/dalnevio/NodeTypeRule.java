/*
 * Implements a dom4j Pattern that matches a node when its node type equals one stored short code,
 * with shared instances for six common node types. Priority is fixed at 0.5, and no node name or
 * union patterns are reported.
 */
package app.dalnevio;

import org.dom4j.Node;
import org.dom4j.rule.Pattern;

public class NodeTypeRule implements Pattern {
    public static final NodeTypeRule ATTRIBUTE_NODE = new NodeTypeRule(Node.ATTRIBUTE_NODE);
    public static final NodeTypeRule COMMENT_NODE = new NodeTypeRule(Node.COMMENT_NODE);
    public static final NodeTypeRule DOCUMENT_NODE = new NodeTypeRule(Node.DOCUMENT_NODE);
    public static final NodeTypeRule ELEMENT_NODE = new NodeTypeRule(Node.ELEMENT_NODE);
    public static final NodeTypeRule PROCESSING_INSTRUCTION_NODE = new NodeTypeRule(Node.PROCESSING_INSTRUCTION_NODE);
    public static final NodeTypeRule TEXT_NODE = new NodeTypeRule(Node.TEXT_NODE);
    /**
     * Set once by the constructor and read by both matches and getMatchType.
     */
    private short nodeType;

    /**
     * Any short is accepted; a code that no node reports simply never matches.
     */
    public NodeTypeRule(short nodeType) {
        this.nodeType = nodeType;
    }


    @Override
    public boolean matches(Node n) {
        // Only the type code is compared, so a null node throws NullPointerException.
        return (n.getNodeType() == this.nodeType);
    }


    @Override
    public String getMatchesNodeName() {
        return null;
    }


    @Override
    public double getPriority() {
        return 0.5D;
    }


    @Override
    public short getMatchType() {
        // Reports the same code that matches compares against.
        return this.nodeType;
    }


    @Override
    public Pattern[] getUnionPatterns() {
        return null;
    }
}
