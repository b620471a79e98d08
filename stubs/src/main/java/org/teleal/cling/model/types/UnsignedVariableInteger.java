package org.teleal.cling.model.types;

/** Stand-in for Cling's UnsignedVariableInteger: an unsigned value with an upper bound. */
public abstract class UnsignedVariableInteger {
    protected final long value;

    protected UnsignedVariableInteger(long value) {
        if (value < 0 || value > getMaxValue()) {
            throw new NumberFormatException("Value out of range: " + value);
        }
        this.value = value;
    }

    protected UnsignedVariableInteger(String s) {
        this(Long.parseLong(s.trim()));
    }

    protected abstract long getMaxValue();

    public Long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((UnsignedVariableInteger) o).value == value;
    }

    @Override
    public int hashCode() {
        return (int) (value ^ (value >>> 32));
    }
}
