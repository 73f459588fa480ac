// Stand-in for the flexbox library's direction values (the served library needs AndroidX): the
// stand-in FlexboxLayoutManager lays items out in rows.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
