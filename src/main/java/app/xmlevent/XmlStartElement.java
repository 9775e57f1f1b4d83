package app.xmlevent;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Namespaces and attributes come as raw Iterators. Elements must be cast by the caller.
 */
public interface XmlStartElement extends XmlEvent
{
    public Iterator getNamespaces();

    public NamespaceContext getNamespaceContext();

    public Iterator getAttributes();

    public QName getName();

    /**
     * Gets the namespace uri bound to the given prefix at this event
     *
     * @param prefix The namespace prefix
     * @return the uri bound to the prefix
     */
    public String getNamespaceURI(String prefix);

    /**
     * Takes a full QName, so the namespace is part of the lookup key.
     */
    public XmlAttribute getAttributeByName(QName name);
}
