package app.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EntryListTest {
    // Links the entries in order, as the list holds them; keys are indexed too for an EntryMap.
    private static <T extends EntryList> T linked(T list, EntryNode... nodes) {
        for (EntryNode n : nodes) {
            if (list.head == null) {
                list.head = n;
            } else {
                list.tail.next = n;
                n.prev = list.tail;
            }
            list.tail = n;
            list.size++;
            if (list instanceof EntryMap) {
                ((EntryMap) list).entries.put(n.key, n);
            }
        }
        return list;
    }

    @Test
    public void comparesHashesAndPrintsLinkedEntries() {
        EntryList ab = linked(new EntryList(), new EntryNode("a", 1), new EntryNode("b", 2));

        assertEquals("[a=1, b=2]", ab.toString());
        assertEquals(ab, linked(new EntryList(), new EntryNode("a", 1), new EntryNode("b", 2)));
        assertEquals(ab.hashCode(), linked(new EntryList(), new EntryNode("a", 1), new EntryNode("b", 2)).hashCode());
        // Same entries in another order: unequal, but the summed hash is the same.
        EntryList ba = linked(new EntryList(), new EntryNode("b", 2), new EntryNode("a", 1));
        assertNotEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        // Lists of different lengths, and the empty list.
        assertNotEquals(ab, linked(new EntryList(), new EntryNode("a", 1)));
        assertEquals("[]", new EntryList().toString());
        assertEquals(0, new EntryList().hashCode());
        assertEquals(new EntryList(), new EntryMap());
    }

    @Test
    public void mapLooksUpEntriesByKey() {
        EntryNode b = new EntryNode("b", 2);
        EntryMap map = linked(new EntryMap(), new EntryNode("a", 1), b);

        assertSame(b, map.getEntry("b"));
        assertNull(map.getEntry("c"));
    }
}
