package api;

import android.content.Context;

/**
 * Base of a client of one API: the context, the API it talks to, its options and settings.
 */
public abstract class ApiBase {

   public final Context context;
   public final Api api;
   public final Object options;
   public final Object settings;

   /**
    * All four values are set once and the fields are final, so a client never changes its API or
    * context.
    */
   protected ApiBase(Context context, Api api, Object options, Object settings) {
      this.context = context;
      this.api = api;
      this.options = options;
      this.settings = settings;
   }
}
