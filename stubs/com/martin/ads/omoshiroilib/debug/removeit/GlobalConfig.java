/*
 * Shares one static Context, which is null until some caller assigns it.
 */
package com.martin.ads.omoshiroilib.debug.removeit;

import android.content.Context;

/** Stand-in for a camera-effects library that no registry serves: it only keeps the screen's context. */
public class GlobalConfig {
    public static Context context;
}
