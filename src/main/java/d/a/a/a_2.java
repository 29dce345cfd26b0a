/*
 * Abstract base whose subclasses must supply a set of classes from Zg; _g returns null unless
 * overridden.
 */
package d.a.a;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

public abstract class a_2 extends d.a.a.e.a_2 {
    @NonNull
    public abstract Set<Class<?>> Zg();

    @Nullable
    public d.a.a.d.m_2.a_2 _g() {
        return null;
    }
}
