package app.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the links forwards from start to end, both included; which names the direction, and 0,
 * forwards, is the only one that EntryList asks for.
 */
public final class NodeIterator implements Iterator {
    public final EntryNode end;
    public EntryNode cursor;

    public NodeIterator(EntryNode start, EntryNode end, int which) {
        this.cursor = start;
        this.end = end;
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        if (cursor == null) {
            throw new NoSuchElementException();
        }
        EntryNode n = cursor;
        // The end entry is the last one handed out, even when it links further on.
        cursor = (n == end) ? null : n.next;
        return n;
    }
}
