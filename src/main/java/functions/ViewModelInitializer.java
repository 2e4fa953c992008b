package functions;

import app.viewmodel.factory.BaseExtras;

/**
 * Creates a view model from the creation extras.
 */
public interface ViewModelInitializer {

    /**
     * Called once per creation with that creation's extras; returns the new view model.
     */
    Object create(BaseExtras extras);
}
