// Stand-in for Play services' internal measurement flag supplier, which no package serves under this name:
// x supplies the flags (m7_2), and each flag of m7_2 holds its value.
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    public static final k7_2 x = new k7_2(new m7_2());

    private final Object value;

    k7_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
