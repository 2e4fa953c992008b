package api;

import android.content.Context;
import android.support.v4.media.session.t_2;

/**
 * Base of a client of one API: the context, the API it talks to, its options and settings.
 */
public abstract class ApiBase {

   public final Context context;
   public final t_2 api;
   public final Object options;
   public final Object settings;

   protected ApiBase(Context context, t_2 api, Object options, Object settings) {
      this.context = context;
      this.api = api;
      this.options = options;
      this.settings = settings;
   }
}
