/*
 * Starts from BaseExtras' own map and copies every entry of initialExtras into it.
 */
package app.viewmodel.factory;

import checks.NullChecks;

public final class MutableCreationExtras extends BaseExtras {
    public MutableCreationExtras(BaseExtras initialExtras) {
        super();
        NullChecks.checkParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
