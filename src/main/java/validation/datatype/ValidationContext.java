/*
 * Answers namespace, prefix and attribute questions during datatype validation.
 */
package validation.datatype;

public interface ValidationContext {

    public String getNamespaceUri();

    public boolean isDeclared(String prefix);

    public String resolvePrefix(String prefix);

    public boolean isAttribute(String name);
}
