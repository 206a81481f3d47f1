/*
 * Stand-in for Calligraphy's CalligraphyContextWrapper (no registry serves the library here).
 * The app configures no custom font, so wrapping changes nothing: the context given is returned.
 */
package uk.co.chrisjenx.calligraphy;

import android.content.Context;

public class CalligraphyContextWrapper {

    public static Context wrap(Context base) {
        return base;
    }
}
