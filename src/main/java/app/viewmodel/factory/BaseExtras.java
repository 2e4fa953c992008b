package app.viewmodel.factory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creation extras: values a view model is built with, by key.
 */
public class BaseExtras {
    /**
     * Keys keep insertion order, and a repeated key replaces the earlier value.
     */
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
