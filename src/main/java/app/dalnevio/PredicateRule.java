package app.dalnevio;

import org.dom4j.Node;
import org.dom4j.NodeFilter;
import org.dom4j.rule.Pattern;

/**
 * Matching is delegated wholly to the wrapped predicate. No null check is made, so a null
 * predicate fails only on the first call to matches.
 */
public class PredicateRule implements Pattern {
    private NodeFilter predicate;

    public PredicateRule(NodeFilter predicate) {
        this.predicate = predicate;
    }


    @Override
    public boolean matches(Node n) {
        return this.predicate.matches(n);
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
        return 0;
    }


    @Override
    public Pattern[] getUnionPatterns() {
        return null;
    }
}
