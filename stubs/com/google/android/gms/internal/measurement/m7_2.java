// Stand-in for Play services' internal measurement flags, which no package serves under this name: the one Long
// flag that the app reads, at its default value (unset, 0).
package com.google.android.gms.internal.measurement;

public final class m7_2 {
    public static final k7_2 a = new k7_2(0L);
}
