package org.teleal.cling.model.types;

/** Stand-in for Cling's UnsignedIntegerFourBytes (ui4). */
public final class UnsignedIntegerFourBytes extends UnsignedVariableInteger {
    public UnsignedIntegerFourBytes(long value) {
        super(value);
    }

    public UnsignedIntegerFourBytes(String s) {
        super(s);
    }

    @Override
    protected long getMaxValue() {
        return 4294967295L;
    }
}
