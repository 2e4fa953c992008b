package androidx.lifecycle;

import app.viewmodel.factory.BaseExtras;

import functions.ViewModelInitializer;

/**
 * The default initializer (c) every InitializerEntry uses: it builds a plain j0_2.
 */
public final class f0_2 implements ViewModelInitializer {

    public static final f0_2 c = new f0_2();

    @Override
    public Object a(BaseExtras extras) {
        return new j0_2();
    }
}
