/** Stand-in for the Agora Chat SDK (not served by any registry): an in-process chat service for the app's code. */
package io.agora.chat;

import java.util.ArrayList;
import java.util.List;

public class CursorResult<T> {
    private final List<T> data;
    private final String cursor;

    CursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }

    /** The page of items.subList(offset "cursor", +pageSize); the next cursor is "" after the last page. */
    static <T> CursorResult<T> page(List<T> items, String cursor, int pageSize) {
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(items.size(), from + pageSize);
        return new CursorResult<>(new ArrayList<>(items.subList(Math.min(from, to), to)), to < items.size() ? String.valueOf(to) : "");
    }
}
