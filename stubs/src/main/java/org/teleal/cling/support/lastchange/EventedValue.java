package org.teleal.cling.support.lastchange;

/** Stand-in for Cling's EventedValue: one state variable's new value in a LastChange event. */
public abstract class EventedValue<V> {
    protected final V value;

    public EventedValue(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    /** The value as the event XML writes it. */
    public String toValueString() {
        if (value instanceof Object[]) {
            StringBuilder sb = new StringBuilder();
            for (Object o : (Object[]) value) {
                sb.append(sb.length() == 0 ? "" : ",").append(o);
            }
            return sb.toString();
        }
        return value == null ? "" : value.toString();
    }

    @Override
    public String toString() {
        return "(" + getName() + ") " + toValueString();
    }
}
