package org.teleal.cling.support.contentdirectory;

import java.io.StringReader;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

import org.teleal.cling.support.model.DIDLAttribute;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.DIDLObject.Property;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.WriteStatus;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.AudioItem;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.VideoItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** Stand-in for Cling's DIDLParser: writes and reads DIDL-Lite XML. */
public class DIDLParser {
    public static final String NAMESPACE_URI = "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/";

    public String generate(DIDLContent content) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("<DIDL-Lite xmlns=\"").append(NAMESPACE_URI).append("\" xmlns:dc=\"")
                .append(Property.DC.NAMESPACE_URI).append("\" xmlns:upnp=\"").append(Property.UPNP.NAMESPACE_URI)
                .append("\" xmlns:dlna=\"").append(Property.DLNA.NAMESPACE_URI).append("\">");
        for (Container c : content.getContainers()) {
            sb.append("<container");
            attr(sb, "id", c.getId());
            attr(sb, "parentID", c.getParentID());
            attr(sb, "childCount", c.getChildCount());
            attr(sb, "restricted", c.isRestricted() ? "1" : "0");
            attr(sb, "searchable", c.isSearchable() ? "1" : "0");
            sb.append('>');
            body(sb, c);
            sb.append("</container>");
        }
        for (Item i : content.getItems()) {
            sb.append("<item");
            attr(sb, "id", i.getId());
            attr(sb, "parentID", i.getParentID());
            attr(sb, "refID", i.getRefID());
            attr(sb, "restricted", i.isRestricted() ? "1" : "0");
            sb.append('>');
            body(sb, i);
            sb.append("</item>");
        }
        return sb.append("</DIDL-Lite>").toString();
    }

    private static void body(StringBuilder sb, DIDLObject o) {
        element(sb, "dc:title", o.getTitle());
        element(sb, "dc:creator", o.getCreator());
        if (o.getWriteStatus() != null) {
            element(sb, "upnp:writeStatus", o.getWriteStatus().name());
        }
        if (o.getClazz() != null) {
            element(sb, "upnp:class", o.getClazz().getValue());
        }
        for (Property p : o.getProperties()) {
            if (p.getValue() == null || p instanceof Property.DLNA.PROFILE_ID) {
                continue;
            }
            sb.append("<upnp:").append(p.getDescriptorName());
            for (Object a : p.getAttributes()) {
                Property<DIDLAttribute> attribute = (Property<DIDLAttribute>) a;
                DIDLAttribute value = attribute.getValue();
                attr(sb, value.getPrefix() + ":" + attribute.getDescriptorName(), value.getValue());
            }
            sb.append('>').append(escape(p.getValue().toString())).append("</upnp:").append(p.getDescriptorName())
                    .append('>');
        }
        for (Res r : o.getResources()) {
            sb.append("<res");
            attr(sb, "protocolInfo", r.getProtocolInfo());
            attr(sb, "size", r.getSize());
            attr(sb, "duration", r.getDuration());
            attr(sb, "bitrate", r.getBitrate());
            attr(sb, "resolution", r.getResolution());
            sb.append('>').append(escape(r.getValue() == null ? "" : r.getValue())).append("</res>");
        }
    }

    private static void attr(StringBuilder sb, String name, Object value) {
        if (value != null) {
            sb.append(' ').append(name).append("=\"").append(escape(value.toString())).append('"');
        }
    }

    private static void element(StringBuilder sb, String name, String value) {
        if (value != null) {
            sb.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public DIDLContent parse(String xml) throws Exception {
        if (xml == null || xml.length() == 0) {
            throw new IllegalArgumentException("Null or empty XML");
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        DIDLContent content = new DIDLContent();
        NodeList children = document.getDocumentElement().getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            Element e = (Element) children.item(i);
            String name = localName(e);
            if (name.equals("container")) {
                Container c = new Container();
                read(e, c);
                String childCount = e.getAttribute("childCount");
                c.setChildCount(childCount.length() > 0 ? Integer.valueOf(childCount) : null);
                c.setSearchable("1".equals(e.getAttribute("searchable")) || "true".equals(e.getAttribute("searchable")));
                content.addContainer(c);
            } else if (name.equals("item")) {
                Item item = createItem(classOf(e));
                read(e, item);
                if (e.getAttribute("refID").length() > 0) {
                    item.setRefID(e.getAttribute("refID"));
                }
                content.addItem(item);
            }
        }
        return content;
    }

    private static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst("^.*:", "");
    }

    private static String classOf(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element && localName(children.item(i)).equals("class")) {
                return children.item(i).getTextContent().trim();
            }
        }
        return "";
    }

    protected Item createItem(String upnpClass) {
        if (upnpClass.startsWith(VideoItem.CLASS.getValue())) {
            return new VideoItem();
        }
        if (upnpClass.startsWith(AudioItem.CLASS.getValue())) {
            return new AudioItem();
        }
        if (upnpClass.startsWith(ImageItem.CLASS.getValue())) {
            return new ImageItem();
        }
        return new Item();
    }

    private void read(Element e, DIDLObject o) {
        o.setId(e.getAttribute("id"));
        o.setParentID(e.getAttribute("parentID"));
        o.setRestricted(!"0".equals(e.getAttribute("restricted")) && !"false".equals(e.getAttribute("restricted")));
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            Element c = (Element) children.item(i);
            String name = localName(c);
            String text = c.getTextContent().trim();
            if (name.equals("title")) {
                o.setTitle(text);
            } else if (name.equals("creator")) {
                o.setCreator(text);
            } else if (name.equals("class")) {
                o.setClazz(new DIDLObject.Class(text));
            } else if (name.equals("writeStatus")) {
                o.setWriteStatus(WriteStatus.valueOf(text));
            } else if (name.equals("albumArtURI")) {
                java.util.List<Property<DIDLAttribute>> attributes = new java.util.ArrayList<Property<DIDLAttribute>>();
                NamedNodeMap map = c.getAttributes();
                for (int a = 0; a < map.getLength(); a++) {
                    Node attribute = map.item(a);
                    if ("profileID".equals(localName(attribute))) {
                        attributes.add(new Property.DLNA.PROFILE_ID(new DIDLAttribute(Property.DLNA.NAMESPACE_URI,
                                "dlna", attribute.getNodeValue())));
                    }
                }
                o.addProperty(new Property.UPNP.ALBUM_ART_URI(URI.create(text), attributes));
            } else if (name.equals("res")) {
                Res r = new Res();
                if (c.getAttribute("protocolInfo").length() > 0) {
                    r.setProtocolInfo(new ProtocolInfo(c.getAttribute("protocolInfo")));
                }
                if (c.getAttribute("size").length() > 0) {
                    r.setSize(Long.valueOf(c.getAttribute("size")));
                }
                if (c.getAttribute("duration").length() > 0) {
                    r.setDuration(c.getAttribute("duration"));
                }
                if (c.getAttribute("bitrate").length() > 0) {
                    r.setBitrate(Long.valueOf(c.getAttribute("bitrate")));
                }
                if (c.getAttribute("resolution").length() > 0) {
                    r.setResolution(c.getAttribute("resolution"));
                }
                r.setValue(text);
                o.addResource(r);
            }
        }
    }
}
