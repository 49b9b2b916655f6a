package app.collection;

import java.util.HashMap;

public final class EntryMap extends EntryList {
    public final HashMap entries;

    public EntryMap() {
        super();
        this.entries = new HashMap();
    }


    // Looks up the linked entry stored for the key.
    public EntryNode getEntry(Object k) {
        // Returns null when no entry is stored for the key.
        return (EntryNode) entries.get(k);
    }



}
