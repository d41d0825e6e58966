// Stand-in for a Play services ads internal type (obfuscated, not served).
package com.google.android.gms.internal.ads;

public class ul1 {
}
