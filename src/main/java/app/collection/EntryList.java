/*
 * Holds a linked sequence of entries between head and tail, with a size count, and walks it
 * through NodeIterator. Every iterator it hands out, including those that equals, hashCode and
 * toString create, goes into a weak map, so each stays tracked only while something else still
 * references it.
 */
package app.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked sequence of map entries between head and tail; every iterator handed out is
 * tracked in a weak map.
 */
public class EntryList implements Iterable {
    public final WeakHashMap iterators;
    public int size;
    public EntryNode head, tail;

    public EntryList() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EntryList)) {
            return false;
        }

        EntryList that = (EntryList) o;

        if (this.size != that.size) {
            return false;
        }

        // compare both sequences entry by entry
        Iterator i = iterator(), j = that.iterator();

        while (i.hasNext() && j.hasNext()) {
            var n = (Map.Entry) i.next();
            var m = j.next();

            // A null entry here matches only a null entry there; a non-null entry defers to its
            // own equals.
            if ((n == null && m != null) || (n != null && !n.equals(m))) {
                return false;
            }
        }

        // Even with equal sizes, this rejects traversals that end at different points.
        return !i.hasNext() && !j.hasNext();
    }

    @Override
    public final Iterator iterator() {
        NodeIterator n = new NodeIterator(head, tail, 0);
        iterators.put(n, Boolean.FALSE);
        return n;
    }

    @Override
    public final int hashCode() {
        int h = 0;

        Iterator i = iterator();

        while (i.hasNext()) {
            // Summing ignores order, so lists equal under the ordered equals above hash alike; the
            // sum wraps on overflow.
            h += ((Map.Entry) i.next()).hashCode();
        }

        return h;
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder("[");
        Iterator i = this.iterator();

        while (i.hasNext()) {
            builder.append(((Map.Entry) i.next()).toString());
            if (i.hasNext()) builder.append(", ");
        }

        return builder.append("]").toString();
    }

}
