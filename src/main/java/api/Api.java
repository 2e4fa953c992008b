package api;

import castcore.ClientFactory;

/**
 * An API a client talks to: its name, client factory and client key.
 */
public final class Api {
    public final String name;
    public final ClientFactory clientFactory;
    public final Object clientKey;

    /**
     * Nothing is checked, so a null name, factory or key is stored as given.
     */
    public Api(String name, ClientFactory clientFactory, Object clientKey) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.clientKey = clientKey;
    }
}
