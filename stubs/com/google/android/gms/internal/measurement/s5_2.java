// Stand-in for Google Play services measurement internals (not served): base of the lite protobuf messages.
package com.google.android.gms.internal.measurement;

public abstract class s5_2 {
}
