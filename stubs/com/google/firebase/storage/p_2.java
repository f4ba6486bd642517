// Stand-in for the outside storage library (not served here): a folder held in memory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class p_2 {
    private final List items;
    private final List prefixes;
    private final int pageSize;
    private final Set<String> givenTokens = new HashSet<>();

    public p_2(List items, List prefixes, int pageSize) {
        this.items = items;
        this.prefixes = prefixes;
        this.pageSize = pageSize;
    }

    /** Lists one page, prefixes before items; fails for a token this folder never gave. */
    public synchronized Task c(Integer maxResults, String pageToken) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (pageToken != null && !givenTokens.contains(pageToken)) {
            source.setException(new IllegalArgumentException("Unknown page token: " + pageToken));
            return source.getTask();
        }
        int start = pageToken == null ? 0 : Integer.parseInt(pageToken);
        int total = prefixes.size() + items.size();
        int end = Math.min(total, start + (maxResults == null ? pageSize : maxResults));
        List pageItems = new ArrayList();
        List pagePrefixes = new ArrayList();
        for (int i = start; i < end; i++) {
            if (i < prefixes.size()) {
                pagePrefixes.add(prefixes.get(i));
            } else {
                pageItems.add(items.get(i - prefixes.size()));
            }
        }
        String next = end < total ? String.valueOf(end) : null;
        if (next != null) {
            givenTokens.add(next);
        }
        source.setResult(new h_2(pageItems, pagePrefixes, next));
        return source.getTask();
    }
}
