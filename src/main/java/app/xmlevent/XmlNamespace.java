package app.xmlevent;

/**
 * Namespace declaration, modeled as an attribute, exposing its prefix, URI and default flag.
 */
public interface XmlNamespace extends XmlAttribute
{
    public boolean isDefaultNamespaceDeclaration();

    public String getNamespaceURI();

    public String getPrefix();
}
