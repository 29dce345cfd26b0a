// Stand-in for com.noober.background (BackgroundLibrary): the real library installs a LayoutInflater
// factory that turns app:bl_* layout attributes into backgrounds. The app's layouts carry no bl_*
// attribute, so inject has nothing to install; the app builds its backgrounds with DrawableCreator.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
