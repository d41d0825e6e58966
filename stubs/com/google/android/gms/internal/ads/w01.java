// Stand-in for a Play services ads internal callback (obfuscated, not served).
package com.google.android.gms.internal.ads;

public interface w01 {
}
