/*
 * AsyncQueryHandler subclass built on the given ContentResolver; the constructor passes only the
 * resolver on to the superclass.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(final SonyHomeBadger badger, final ContentResolver cr) {
        super(cr);
    }
}
