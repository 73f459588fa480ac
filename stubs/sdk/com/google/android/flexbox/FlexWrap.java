// Stand-in for the flexbox library's wrap values (the served library needs AndroidX).
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
