package org.teleal.cling.support.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Cling's DIDLObject: the common part of DIDL-Lite items and containers. */
public abstract class DIDLObject {
    protected String id;
    protected String parentID;
    protected String title;
    protected String creator;
    protected boolean restricted = true;
    protected WriteStatus writeStatus;
    protected Class clazz;
    protected List<Res> resources = new ArrayList<Res>();
    protected List<Property> properties = new ArrayList<Property>();

    protected DIDLObject() {
    }

    protected DIDLObject(String id, String parentID, String title, String creator, boolean restricted,
            WriteStatus writeStatus, Class clazz, List<Res> resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.restricted = restricted;
        this.writeStatus = writeStatus;
        this.clazz = clazz;
        if (resources != null) {
            this.resources = resources;
        }
    }

    public String getId() {
        return id;
    }

    public DIDLObject setId(String id) {
        this.id = id;
        return this;
    }

    public String getParentID() {
        return parentID;
    }

    public DIDLObject setParentID(String parentID) {
        this.parentID = parentID;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DIDLObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCreator() {
        return creator;
    }

    public DIDLObject setCreator(String creator) {
        this.creator = creator;
        return this;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public DIDLObject setRestricted(boolean restricted) {
        this.restricted = restricted;
        return this;
    }

    public WriteStatus getWriteStatus() {
        return writeStatus;
    }

    public DIDLObject setWriteStatus(WriteStatus writeStatus) {
        this.writeStatus = writeStatus;
        return this;
    }

    public Class getClazz() {
        return clazz;
    }

    public DIDLObject setClazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }

    public List<Res> getResources() {
        return resources;
    }

    public DIDLObject setResources(List<Res> resources) {
        this.resources = resources;
        return this;
    }

    public DIDLObject addResource(Res resource) {
        resources.add(resource);
        return this;
    }

    public Res getFirstResource() {
        return resources.isEmpty() ? null : resources.get(0);
    }

    public List<Property> getProperties() {
        return properties;
    }

    public DIDLObject addProperty(Property property) {
        if (property != null) {
            properties.add(property);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V> Property<V> getFirstProperty(java.lang.Class<? extends Property<V>> propertyClass) {
        for (Property p : properties) {
            if (propertyClass.isInstance(p)) {
                return p;
            }
        }
        return null;
    }

    public <V> V getFirstPropertyValue(java.lang.Class<? extends Property<V>> propertyClass) {
        Property<V> p = getFirstProperty(propertyClass);
        return p == null ? null : p.getValue();
    }

    /** The upnp:class of an object, e.g. object.item.videoItem. */
    public static class Class {
        protected String value;
        protected String friendlyName;
        protected boolean includeDerived;

        public Class() {
        }

        public Class(String value) {
            this.value = value;
        }

        public Class(String value, String friendlyName) {
            this.value = value;
            this.friendlyName = friendlyName;
        }

        public String getValue() {
            return value;
        }

        public String getFriendlyName() {
            return friendlyName;
        }

        public boolean equals(DIDLObject instance) {
            return instance.getClazz() != null && value.equals(instance.getClazz().getValue());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Class && value != null && value.equals(((Class) o).value);
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }
    }

    /** A metadata element of an object (dc:, upnp:, dlna:) with its attributes. */
    public abstract static class Property<V> {
        private V value;
        private final String descriptorName;
        private final List<Property<DIDLAttribute>> attributes = new ArrayList<Property<DIDLAttribute>>();

        protected Property(V value, String descriptorName) {
            this.value = value;
            this.descriptorName = descriptorName;
        }

        protected Property(V value, String descriptorName, List<Property<DIDLAttribute>> attributes) {
            this(value, descriptorName);
            if (attributes != null) {
                this.attributes.addAll(attributes);
            }
        }

        public V getValue() {
            return value;
        }

        public void setValue(V value) {
            this.value = value;
        }

        public String getDescriptorName() {
            return descriptorName;
        }

        public List<Property<DIDLAttribute>> getAttributes() {
            return attributes;
        }

        public static class UPNP {
            public static final String NAMESPACE_URI = "urn:schemas-upnp-org:metadata-1-0/upnp/";

            public static class ALBUM_ART_URI extends Property<URI> {
                public ALBUM_ART_URI() {
                    this(null);
                }

                public ALBUM_ART_URI(URI value) {
                    super(value, "albumArtURI");
                }

                public ALBUM_ART_URI(URI value, List<Property<DIDLAttribute>> attributes) {
                    super(value, "albumArtURI", attributes);
                }
            }
        }

        public static class DC {
            public static final String NAMESPACE_URI = "http://purl.org/dc/elements/1.1/";
        }

        public static class DLNA {
            public static final String NAMESPACE_URI = "urn:schemas-dlna-org:metadata-1-0/";

            public static class PROFILE_ID extends Property<DIDLAttribute> {
                public PROFILE_ID(DIDLAttribute value) {
                    super(value, "profileID");
                }
            }
        }
    }
}
