package org.teleal.cling.model.types;

/** Stand-in for Cling's UnsignedIntegerTwoBytes (ui2). */
public final class UnsignedIntegerTwoBytes extends UnsignedVariableInteger {
    public UnsignedIntegerTwoBytes(long value) {
        super(value);
    }

    public UnsignedIntegerTwoBytes(String s) {
        super(s);
    }

    @Override
    protected long getMaxValue() {
        return 65535L;
    }
}
