/*
 * Checks the object store. Saving a new object inserts it and sets its id. Saving again with that
 * id updates the same row. queryFrist binds its ? placeholders to the given strings, booleans or
 * numbers. delete and deleteAll remove rows.
 */
package net.duohuo.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    public static class Video {
        int id;
        String remotePath;
        long size;
        boolean played;
        /**
         * Transient, so it is not stored, and a reloaded object has it as null.
         */
        transient String note;

        Video() {
        }

        Video(String remotePath, long size) {
            this.remotePath = remotePath;
            this.size = size;
        }
    }

    @Test
    public void savesUpdatesByIdQueriesWithArgsAndDeletes() {
        DhDB db = Ioc.get(DhDB.class);
        Video a = new Video("http://x/a.mp4", 10);
        Video b = new Video("http://x/b.mp4", 20);
        db.save(a);
        db.save(b);
        // Ids come back positive and increasing in save order.
        assertTrue(a.id > 0 && b.id > a.id);

        a.size = 11;
        a.played = true;
        a.note = "not stored";
        // The id is already set, so this updates a rather than adding a third row.
        db.save(a);
        Video got = db.queryFrist(Video.class, "remotePath=?", "http://x/a.mp4");
        assertEquals(a.id, got.id);
        assertEquals(11, got.size);
        assertNull(got.note);
        // false matches b, which was never played, and an int argument works in the size
        // comparison.
        assertEquals(b.id, db.queryFrist(Video.class, "played=? and size>?", false, 5).id);
        assertEquals(a.id, db.queryFrist(Video.class, "played=?", true).id);

        db.delete(a);
        assertNull(db.queryFrist(Video.class, "remotePath=?", "http://x/a.mp4"));
        // A null clause returns the first row of any kind; after the delete only b is left.
        assertEquals(b.id, db.queryFrist(Video.class, null).id);
        db.deleteAll(Video.class);
        assertNull(db.queryFrist(Video.class, null));
    }
}
