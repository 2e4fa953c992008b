package sheet;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskSource;

/**
 * Task sources whose tasks have not finished yet.
 */
public final class PendingTasks {

   /**
    * A set, so adding the same source twice keeps one entry.
    */
   public final Set<TaskSource> sources = new HashSet<>();
}
