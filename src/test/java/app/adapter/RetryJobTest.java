/*
 * Runs ImageDeleteTask with a RetryJob under Robolectric and checks, through the order of the
 * entries in calls, what happens online, offline, when cleanUp throws a TransientException, and
 * when the database is locked. run builds a real SQLite file database, a dispatcher that only
 * records the attempt it is given and a callback that records each execution, then starts the task
 * at attempt 3. now is a one-element array so that the clock lambdas can advance it.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import scheduling.ResultDispatcher;
import scheduling.RetryJob;
import storage.DatabaseAccess;
import sync.TransientException;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class RetryJobTest {

  final Context context = RuntimeEnvironment.getApplication();
  final File file = context.getDatabasePath("jobs.db");
  final List<String> calls = new ArrayList<>();
  final long[] now = new long[1];

  void setOnline(boolean online) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Offline is simulated by having no active network info at all; online is a connected Wi-Fi
    // network.
    shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
  }

  void run(RetryJob.Store store, Clock clock, long lockTimeout) {
    file.getParentFile().mkdirs();
    SQLiteOpenHelper helper = new SQLiteOpenHelper(context, file.getPath(), null, 1) {
      // No SQLite busy wait: a locked database fails at once, leaving the waiting to the job.
      @Override public void onConfigure(SQLiteDatabase db) { DatabaseUtils.longForQuery(db, "PRAGMA busy_timeout = 0", null); }
      @Override public void onCreate(SQLiteDatabase db) {}
      @Override public void onUpgrade(SQLiteDatabase db, int from, int to) {}
    };
    DatabaseAccess access = new DatabaseAccess(helper, clock, new DatabaseAccess.Config(lockTimeout));
    // Only the attempt number is recorded; the callback and force are ignored.
    ResultDispatcher dispatcher = (cb, attempt, force) -> calls.add("dispatch " + attempt);
    RetryJob job = new RetryJob(context, access, dispatcher, store);
    // The task starts at attempt 3, and each test expects "done" as its last entry.
    new ImageDeleteTask(job, attempt -> calls.add("execute " + attempt), 3, () -> calls.add("done")).run();
    helper.close();
  }

  @Test
  public void onlineRunsTheJobWithTheSameAttempt() {
    setOnline(true);
    run(() -> calls.add("cleanUp"), () -> now[0], 0);
    // Online, the store is cleaned first and the work runs with the same attempt 3, with nothing
    // dispatched.
    assertEquals(List.of("cleanUp", "execute 3", "done"), calls);
  }

  @Test
  public void offlineDispatchesTheNextAttempt() {
    setOnline(false);
    run(() -> {}, () -> now[0], 0);
    // Offline, neither cleanUp nor the work runs; attempt 4 is dispatched instead.
    assertEquals(List.of("dispatch 4", "done"), calls);
  }

  @Test
  public void transientFailureDispatchesTheNextAttempt() {
    setOnline(true);
    run(() -> { throw new TransientException("busy", null); }, () -> now[0], 0);
    // The TransientException thrown by cleanUp does not leave run; it leads to attempt 4 being
    // dispatched.
    assertEquals(List.of("dispatch 4", "done"), calls);
  }

  @Test
  public void lockedDatabaseIsRetriedUntilTheLockTimeoutThenTheNextAttemptIsDispatched() {
    setOnline(false);
    file.getParentFile().mkdirs();
    // A second connection to the same file, whose open transaction keeps the job's database
    // locked.
    SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
    // Another connection takes the lock as the wait starts (the clock's first reading).
    run(() -> {}, () -> {
      if (!other.inTransaction()) other.beginTransaction();
      calls.add("clock");
      // Each reading advances the time by 40 ms and returns the new value.
      return now[0] += 40;
    }, 100);
    other.endTransaction();
    other.close();
    // With a 100 ms limit, the readings are 40, 80, 120 and 160; the last is the first past the
    // first reading plus 100, and attempt 4 is dispatched after it.
    assertEquals(List.of("clock", "clock", "clock", "clock", "dispatch 4", "done"), calls);
  }
}
