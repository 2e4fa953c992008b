package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import functions.ViewModelInitializer;

/**
 * The default initializer every InitializerEntry uses: it builds a plain ViewModel.
 */
public final class DefaultInitializer implements ViewModelInitializer {

    public static final DefaultInitializer INSTANCE = new DefaultInitializer();

    @Override
    public Object create(BaseExtras extras) {
        // Ignores extras, and every call returns a new, empty ViewModel.
        return new ViewModel() {
        };
    }
}
