/*
 * Registers BadgeProvider under the authority badge.test and asks a BadgeQueryHandler over the
 * app's content resolver to insert a badge_count of 3 there. The provider records the count in a
 * blocking queue, and the test waits on it with a timeout. An insert that runs later or on another
 * thread is still seen, and one that never arrives fails the assertion instead of hanging.
 */
package app.badge.query;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeQueryHandlerTest {

    /** Records the badge counts inserted into it. */
    public static class BadgeProvider extends ContentProvider {
        /**
         * Capacity one, so a second insert that arrives before the first is polled makes add throw
         * IllegalStateException rather than wait.
         */
        static final BlockingQueue<Integer> INSERTS = new ArrayBlockingQueue<>(1);

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // getAsInteger gives null when the key is missing or not a number, and the queue
            // rejects null with NullPointerException, so such an insert fails inside the provider.
            INSERTS.add(values.getAsInteger("badge_count"));
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void runsAnInsertIntoAContentProvider() throws InterruptedException {
        Robolectric.setupContentProvider(BadgeProvider.class, "badge.test");
        BadgeQueryHandler handler = new BadgeQueryHandler(new SonyHomeBadger(),
                RuntimeEnvironment.getApplication().getContentResolver());
        ContentValues values = new ContentValues();
        values.put("badge_count", 3);

        handler.startInsert(0, null, Uri.parse("content://badge.test/badge"), values);

        // poll gives null after 10 s without an insert, so the comparison with 3 fails.
        assertEquals(Integer.valueOf(3), BadgeProvider.INSERTS.poll(10, TimeUnit.SECONDS));
    }
}
