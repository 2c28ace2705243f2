/*
 * Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (not served at a version
 * that fits Room 2.4.2), not the library itself: written for this project. Thrown by a Single
 * query that found no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public EmptyResultSetException(String message) {
        super(message);
    }
}
