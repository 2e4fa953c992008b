package androidx.lifecycle;

import app.viewmodel.factory.MutableCreationExtras;

/**
 * View-model factory: a creates from the class alone, b with creation extras.
 */
public interface k0_2 {

    j0_2 a(Class modelClass);

    j0_2 b(Class modelClass, MutableCreationExtras extras);
}
