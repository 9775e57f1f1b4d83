package app.dalnevio;

import org.dom4j.m_2;
import org.dom4j.n_2;
import org.dom4j.rule.d_2;

/**
 * Matching is delegated wholly to the wrapped predicate. No null check is made, so a null
 * predicate fails only on the first call to b.
 */
public class PredicateRule implements d_2 {
    private n_2 predicate;

    public PredicateRule(n_2 predicate) {
        this.predicate = predicate;
    }


    @Override
    public boolean b(m_2 n) {
        return this.predicate.b(n);
    }


    @Override
    public String r() {
        return null;
    }


    @Override
    public double r0() {
        return 0.5D;
    }


    @Override
    public short o() {
        return 0;
    }


    @Override
    public d_2[] q() {
        return null;
    }
}
